/*
 * Shows five check boxes, and when at least one is ticked it opens PossibleCauseActivity with the
 * state of every box; with none ticked it shows a dialog and stays put. onCreate first looks up
 * the boxes into a fixed array and attaches the result button's listener. It then sets up the
 * toolbar and drawer toggle the same way the other screens do. The array order is what links each
 * box to its extra key, and validateCheckBox reads that same array. Drawer choices and the toolbar
 * button are handled by onNavigationItemSelected and onOptionsItemSelected.
 */
package au.edu.prilerix.MilkyWay.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.HomepageActivity;
import au.edu.prilerix.MilkyWay.R;
import au.edu.prilerix.MilkyWay.modules.PossibleCauseActivity;

import com.google.android.material.navigation.NavigationView;

public class DoubtMilkActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Toolbar toolbar;
    /**
     * Index i holds the box with id c(i+1), and the same index names the extra "check" + i sent
     * onward; all five slots are filled in onCreate before any click can read them.
     */
    private CheckBox[] checkBoxes = new CheckBox[5];
    private Button showResult;

    private DrawerLayout mDrawLayout;
    private ActionBarDrawerToggle mToggle;
    private NavigationView mDraw;

    //Uri
    private static String URL_ABAFACEBOOK = "https://www.facebook.com/ozbreastfeeding";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubtmilk);

        //Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        checkBoxes[0] = (CheckBox) findViewById(R.id.c1);
        checkBoxes[1] = (CheckBox) findViewById(R.id.c2);
        checkBoxes[2] = (CheckBox) findViewById(R.id.c3);
        checkBoxes[3] = (CheckBox) findViewById(R.id.c4);
        checkBoxes[4] = (CheckBox) findViewById(R.id.c5);

        showResult = (Button) findViewById(R.id.result);
        showResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five extras are put each time, ticked or not, so the next screen gets a
                // value for every key; e.g. ticking only c2 and c5 sends check1 and check4 as true
                // and the other three as false.
                if (validateCheckBox()) {
                    Intent intent = new Intent(DoubtMilkActivity.this, PossibleCauseActivity.class);
                    intent.putExtra("check0", checkBoxes[0].isChecked());
                    intent.putExtra("check1", checkBoxes[1].isChecked());
                    intent.putExtra("check2", checkBoxes[2].isChecked());
                    intent.putExtra("check3", checkBoxes[3].isChecked());
                    intent.putExtra("check4", checkBoxes[4].isChecked());
                    startActivity(intent);
                } else {
                    // With nothing ticked the user stays here; the dialog can only be closed
                    // through OK, whose listener does nothing else.
                    new AlertDialog.Builder(DoubtMilkActivity.this)
                            .setTitle("Opps")
                            .setMessage("Please check at least one check box")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }
            }
        });

        //Navigation Drawer
        mDrawLayout = findViewById(R.id.drawLayout);
        mToggle = new ActionBarDrawerToggle(this, mDrawLayout, R.string.open, R.string.close);
        mDrawLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        // Runs after the result button is wired, but it still depends on setSupportActionBar
        // above, since getSupportActionBar() is used without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Doubt Milk Supply</font>"));
        // Replaces the icon the toggle set in syncState with the menu drawable.
        toolbar.setNavigationIcon(R.drawable.menu25);
        mDraw = findViewById(R.id.navigation);
        mDraw.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the toggle open or close the drawer when the toolbar's navigation button is tapped;
        // other items go to the default handling.
        if (mToggle.onOptionsItemSelected(item)){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.homeicon:
                Intent intent = new Intent(DoubtMilkActivity.this,HomepageActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.milkicon:
                // Choosing this screen's own entry starts another instance of it on top, with its
                // own new set of check boxes.
                intent = new Intent(DoubtMilkActivity.this,DoubtMilkActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.preparationicon:
                intent = new Intent(DoubtMilkActivity.this,BestPreparationActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.surveyicon:
                intent = new Intent(DoubtMilkActivity.this,SurveyActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.faqicon:
                intent = new Intent(DoubtMilkActivity.this,FaqActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.settingicon:
                intent = new Intent(DoubtMilkActivity.this,SettingActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            // Unlike the other entries, this one leaves the drawer open when it hands the page to
            // an ACTION_VIEW app.
            case R.id.forumicon:
                intent =  new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(URL_ABAFACEBOOK));
                startActivity(intent);
                return true;
        }

        // Returning false for an unmatched id leaves that item unselected in the drawer.
        return false;
    }

    /**
     * True as soon as any box is ticked, e.g. only c3 ticked gives true and none gives false; ||
     * stops at the first ticked box.
     */
    private boolean validateCheckBox() {
        return (checkBoxes[0].isChecked() || checkBoxes[1].isChecked() || checkBoxes[2].isChecked()
                || checkBoxes[3].isChecked() || checkBoxes[4].isChecked());
    }
}
