/*
 * Shows a screen of possible causes in five sections, where each cause is a button that switches
 * between a short title and a longer text made of title, body and recommendations. onCreate binds
 * 21 buttons from the layout, gives them one shared click listener, and then makes a section
 * visible when the launching intent carries a true flag for it. The inner listener builds two
 * string arrays from resources, in the same index order as the button array. On each click it
 * finds the tapped button's index and uses it to pick which string to show. All buttons must be
 * bound before the listener is attached, because that step uses every array slot.
 */
package au.edu.prilerix.MilkyWay.modules;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import au.edu.prilerix.MilkyWay.R;

/**
 * This code only ever sets sections to VISIBLE, so a section that the layout already shows stays
 * shown even when its flag is false.
 */
public class PossibleCauseActivity extends AppCompatActivity
{

    private Toolbar toolbar;

    /**
     * Both loops run over this length, and the two string arrays repeat it. Adding or removing a
     * cause means changing all three together, or a loop will hit a null slot or go past an
     * array end.
     */
    private Button[] doubtButtons = new Button[21];

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_possiblecause);
        // setSupportActionBar comes first so that the later getSupportActionBar calls refer to
        // this toolbar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        // The title is wrapped in a font tag and passed through Html.fromHtml so it is drawn in
        // white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Possible Causes</font>"));

        // Index order groups the buttons by section: 0 to 3 are section one, 4 to 9 section two,
        // 10 and 11 section three, 12 to 16 section four, and 17 to 20 section five. onClick uses
        // the same index into questionTitles and causeTexts, so tapping t3_2 at index 11 shows
        // t3c2. Reordering these lines means reordering both arrays.
        doubtButtons[0] = (Button) findViewById(R.id.t1); doubtButtons[1] = (Button) findViewById(R.id.t2);  doubtButtons[2] = (Button) findViewById(R.id.t3);
        doubtButtons[3] = (Button) findViewById(R.id.t4); doubtButtons[4] = (Button) findViewById(R.id.t2_1);   doubtButtons[5] = (Button) findViewById(R.id.t2_2);
        doubtButtons[6] = (Button) findViewById(R.id.t2_3); doubtButtons[7] = (Button) findViewById(R.id.t2_4);  doubtButtons[8] = (Button) findViewById(R.id.t2_5);
        doubtButtons[9] = (Button) findViewById(R.id.t2_6); doubtButtons[10] = (Button) findViewById(R.id.t3_1);   doubtButtons[11] = (Button) findViewById(R.id.t3_2);
        doubtButtons[12] = (Button) findViewById(R.id.t4_1); doubtButtons[13] = (Button) findViewById(R.id.t4_2);  doubtButtons[14] = (Button) findViewById(R.id.t4_3);
        doubtButtons[15] = (Button) findViewById(R.id.t4_4); doubtButtons[16] = (Button) findViewById(R.id.t4_5);   doubtButtons[17] = (Button) findViewById(R.id.t5_1);
        doubtButtons[18] = (Button) findViewById(R.id.t5_2);  doubtButtons[19] = (Button) findViewById(R.id.t5_3);  doubtButtons[20] = (Button) findViewById(R.id.t5_4);




        // This must run after all 21 slots above are filled, because setListeners calls a method
        // on every slot.
        setListeners();

        // The launching intent must carry an extras bundle. A missing key reads as false, which
        // leaves that section as the layout defines it.
        Boolean check0 = this.getIntent().getExtras().getBoolean("check0");
        Boolean check1 = this.getIntent().getExtras().getBoolean("check1");
        Boolean check2 = this.getIntent().getExtras().getBoolean("check2");
        Boolean check3 = this.getIntent().getExtras().getBoolean("check3");
        Boolean check4 = this.getIntent().getExtras().getBoolean("check4");

        // Flags check0 to check4 map in order to layout1 to layout5.
        if(check0)
            ((LinearLayout) findViewById(R.id.layout1)).setVisibility(View.VISIBLE);

        if(check1)
            ((LinearLayout) findViewById(R.id.layout2)).setVisibility(View.VISIBLE);

        if(check2)
            ((LinearLayout) findViewById(R.id.layout3)).setVisibility(View.VISIBLE);

        if(check3)
            ((LinearLayout) findViewById(R.id.layout4)).setVisibility(View.VISIBLE);

        if(check4)
            ((LinearLayout) findViewById(R.id.layout5)).setVisibility(View.VISIBLE);

    }

    /**
     * Any menu item, including the up arrow, closes this screen before the call is handed to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void setListeners()
    {
        // A single listener serves all buttons. Its strings are built once, when it is constructed
        // here, and are not read again from resources.
        OnClick onClick = new OnClick();
        for(int i = 0; i < doubtButtons.length; i++)
        {
            doubtButtons[i].setOnClickListener(onClick);
        }
    }

    /**
     * The field initializers below run when setListeners constructs this listener, so each cause
     * text and title is resolved once per activity creation.
     */
    private class  OnClick implements View.OnClickListener
    {
        /**
         * Each cause text joins its title, body and recommendations with a blank line between each
         * part.
         */
        String t1c1 = getString(R.string.doubt1causeTitle1) + "\n\n" +
                getString(R.string.doubt1causeBody1) + "\n\n" +
                getString(R.string.doubt1recommendations1);
        String t1c2 = getString(R.string.doubt1causeTitle2) + "\n\n" +
                getString(R.string.doubt1causeBody2) + "\n\n" +
                getString(R.string.doubt1recommendations2);
        String t1c3 = getString(R.string.doubt1causeTitle3) + "\n\n" +
                getString(R.string.doubt1causeBody3) + "\n\n" +
                getString(R.string.doubt1recommendations3);
        String t1c4 = getString(R.string.doubt1causeTitle4) + "\n\n" +
                getString(R.string.doubt1causeBody4) + "\n\n" +
                getString(R.string.doubt1recommendations4);
        String t2c1 = getString(R.string.doubt2causeTitle1) + "\n\n" +
                getString(R.string.doubt2causeBody1) + "\n\n" +
                getString(R.string.doubt2recommendations1);
        String t2c2 = getString(R.string.doubt2causeTitle2) + "\n\n" +
                getString(R.string.doubt2causeBody2) + "\n\n" +
                getString(R.string.doubt2recommendations2);
        String t2c3 = getString(R.string.doubt2causeTitle3) + "\n\n" +
                getString(R.string.doubt2causeBody3) + "\n\n" +
                getString(R.string.doubt2recommendations3);
        String t2c4 = getString(R.string.doubt2causeTitle4) + "\n\n" +
                getString(R.string.doubt2causeBody4) + "\n\n" +
                getString(R.string.doubt2recommendations4);
        String t2c5 = getString(R.string.doubt2causeTitle5) + "\n\n" +
                getString(R.string.doubt2causeBody5) + "\n\n" +
                getString(R.string.doubt2recommendations5);
        String t2c6 = getString(R.string.doubt2causeTitle6) + "\n\n" +
                getString(R.string.doubt2causeBody6) + "\n\n" +
                getString(R.string.doubt2recommendations6);
        String t3c1 = getString(R.string.doubt3causeTitle1) + "\n\n" +
                getString(R.string.doubt3causeBody1) + "\n\n" +
                getString(R.string.doubt3recommendations1);
        String t3c2 = getString(R.string.doubt3causeTitle2) + "\n\n" +
                getString(R.string.doubt3causeBody2) + "\n\n" +
                getString(R.string.doubt3recommendations2);
        String t4c1 = getString(R.string.doubt4causeTitle1) + "\n\n" +
                getString(R.string.doubt4causeBody1) + "\n\n" +
                getString(R.string.doubt4recommendations1);
        String t4c2 = getString(R.string.doubt4causeTitle2) + "\n\n" +
                getString(R.string.doubt4causeBody2) + "\n\n" +
                getString(R.string.doubt4recommendations2);
        String t4c3 = getString(R.string.doubt4causeTitle3) + "\n\n" +
                getString(R.string.doubt4causeBody3) + "\n\n" +
                getString(R.string.doubt4recommendations3);
        String t4c4 = getString(R.string.doubt4causeTitle4) + "\n\n" +
                getString(R.string.doubt4causeBody4) + "\n\n" +
                getString(R.string.doubt4recommendations4);
        String t4c5 = getString(R.string.doubt4causeTitle5) + "\n\n" +
                getString(R.string.doubt4causeBody5) + "\n\n" +
                getString(R.string.doubt4recommendations5);
        String t5c1 = getString(R.string.doubt5causeTitle1) + "\n\n" +
                getString(R.string.doubt5causeBody1) + "\n\n" +
                getString(R.string.doubt5recommendations1);
        String t5c2 = getString(R.string.doubt5causeTitle2) + "\n\n" +
                getString(R.string.doubt5causeBody2) + "\n\n" +
                getString(R.string.doubt5recommendations2);
        String t5c3 = getString(R.string.doubt5causeTitle3) + "\n\n" +
                getString(R.string.doubt5causeBody3) + "\n\n" +
                getString(R.string.doubt5recommendations3);
        String t5c4 = getString(R.string.doubt5causeTitle4) + "\n\n" +
                getString(R.string.doubt5causeBody4) + "\n\n" +
                getString(R.string.doubt5recommendations4);

        //Question Strings
        String t1q1 = getString(R.string.doubt1causeTitle1);
        /**
         * Titles are fetched on their own so they can act as the key for the toggle test in
         * onClick.
         */
        String t1q2 = getString(R.string.doubt1causeTitle2);
        String t1q3 = getString(R.string.doubt1causeTitle3);
        String t1q4 = getString(R.string.doubt1causeTitle4);
        String t2q1 = getString(R.string.doubt2causeTitle1);
        String t2q2 = getString(R.string.doubt2causeTitle2);
        String t2q3 = getString(R.string.doubt2causeTitle3);
        String t2q4 = getString(R.string.doubt2causeTitle4);
        String t2q5 = getString(R.string.doubt2causeTitle5);
        String t2q6 = getString(R.string.doubt2causeTitle6);
        String t3q1 = getString(R.string.doubt3causeTitle1);
        String t3q2 = getString(R.string.doubt3causeTitle2);
        String t4q1 = getString(R.string.doubt4causeTitle1);
        String t4q2 = getString(R.string.doubt4causeTitle2);
        String t4q3 = getString(R.string.doubt4causeTitle3);
        String t4q4 = getString(R.string.doubt4causeTitle4);
        String t4q5 = getString(R.string.doubt4causeTitle5);
        String t5q1 = getString(R.string.doubt5causeTitle1);
        String t5q2 = getString(R.string.doubt5causeTitle2);
        String t5q3 = getString(R.string.doubt5causeTitle3);
        String t5q4 = getString(R.string.doubt5causeTitle4);


        /**
         * The order here must match the button index order exactly, or a tap will show another
         * cause's title.
         */
        String[] questionTitles = {
                t1q1, t1q2, t1q3, t1q4, t2q1, t2q2, t2q3, t2q4, t2q5, t2q6, t3q1, t3q2, t4q1, t4q2, t4q3, t4q4, t4q5, t5q1,
                t5q2, t5q3, t5q4 };

        /**
         * The order here must match questionTitles and the button array; index 4 is t2c1 because
         * section one takes indices 0 to 3.
         */
        String[] causeTexts = {
                t1c1, t1c2, t1c3, t1c4, t2c1, t2c2, t2c3, t2c4, t2c5, t2c6, t3c1, t3c2, t4c1, t4c2, t4c3, t4c4, t4c5,
                t5c1, t5c2, t5c3, t5c4 };

        public void changestring()
        {
            PossibleCauseActivity.this.getIntent().getExtras();

        }

        @Override
        public void onClick(View v)
        {
            // The loop compares ids rather than object references, so the matching button is found
            // by its resource id.
            for(int i=0; i< doubtButtons.length; i++)
            {
                if(doubtButtons[i].getId()== v.getId())
                {
                    // contentEquals compares the title with the CharSequence the button currently
                    // shows. Suppose the button at index 0 shows the text of doubt1causeTitle1:
                    // the first tap sets it to t1c1, and the second tap finds t1c1 no longer
                    // equals the title and goes back to it. If the layout's starting text differs
                    // from the title, the first tap shows the title.
                    if(questionTitles[i].contentEquals(doubtButtons[i].getText()))
                    {
                        doubtButtons[i].setText(causeTexts[i]);
                    }
                    else
                    {
                        // Any text other than the exact title, including the expanded cause text,
                        // falls through to this branch, so the button returns to its title.
                        doubtButtons[i].setText(questionTitles[i]);
                    }
                }
            }


        }
    }


}
