/*
 * Shows one detail page (a picture, a heading, a body text and a reference text), chosen by the
 * "innerTitle" string extra of the launching Intent. onCreate installs the layout's Toolbar as the
 * action bar and attaches a drawer toggle to the layout's DrawerLayout. It then compares the extra
 * against a fixed series of subheading string resources and loads the body, reference and image
 * resources that share the matched entry's suffix. Finally it binds those values to four views.
 * onOptionsItemSelected ends the screen whenever any action bar item is chosen, so all back
 * navigation goes through finish().
 */
package au.edu.prilerix.MilkyWay.modules;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.R;

/**
 * Activity with no state beyond its view references; every displayed value is computed once in
 * onCreate from the Intent extra and the app resources, so recreation simply repeats the lookup.
 */
public class PreparationDetailActivity extends AppCompatActivity {

    /**
     * Shows the picture picked in onCreate; it is assigned only after the selection chain, so it
     * is null before then.
     */
    private ImageView imageView;
    /**
     * Toolbar from the layout, installed as the support action bar so the getSupportActionBar
     * calls in onCreate do not return null.
     */
    private Toolbar toolbar;
    /**
     * Root layout that hosts the drawer; it is looked up by id and cast, so the layout must
     * declare that id on a DrawerLayout or the cast fails.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * Links the drawer's open or closed state to the action bar indicator; it is kept as a field
     * but only used inside onCreate.
     */
    private ActionBarDrawerToggle mToggle;
    /**
     * Receives the raw extra text, not the matched resource string, so the heading shows whatever
     * letter case the caller sent.
     */
    private TextView title;
    /**
     * Receives the body text, which may carry styling spans when the matched branch loads it with
     * getText.
     */
    private TextView content;
    /**
     * Receives the reference text; every branch loads this as a plain String.
     */
    private TextView reference;


    /**
     * Builds the whole page in one pass: layout, action bar set-up, content selection by the
     * extra, then view binding. The steps that touch views must follow setContentView, and the
     * action bar calls must follow setSupportActionBar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so AppCompat can set up its delegate before the content
        // view and the support action bar are configured.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below; before the layout is inflated, those
        // lookups would return null.
        setContentView(R.layout.activity_preparationdetail);
        // 设置ToolBar，替换ActionBar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the Toolbar as the action bar. Without this step the getSupportActionBar calls
        // below would have no Toolbar-backed bar to configure and could return null.
        setSupportActionBar(toolbar);

        // The layout must give this id to a DrawerLayout; a different view type would throw
        // ClassCastException at the cast.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.preparationlayout);
        // This constructor takes no Toolbar, so the toggle drives the activity's own action bar;
        // the two string resources are the accessibility descriptions announced when the drawer
        // opens or closes.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        // Registering the toggle as a listener lets it follow drawer slides and open or close
        // events and update its indicator to match.
        mDrawerLayout.addDrawerListener(mToggle);
        // Sets the indicator to match the drawer's current state; it must run after the listener
        // is added and before the navigation icon is replaced below.
        mToggle.syncState();

        // Turns off the up affordance, so the bar does not show the default up arrow; the back
        // arrow comes from the explicit navigation icon set below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Hides the action bar title, so the page heading appears only in the title TextView of
        // the layout.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Wraps an empty text in a white font tag; because the title display is switched off on
        // the previous line, this value does not show on the bar.
        getSupportActionBar().setTitle(Html.fromHtml( "<font color='#ffffff'>" + "" + "</font>"));
        // Set after syncState so the toggle's indicator setup in onCreate does not replace it;
        // taps on this icon reach onOptionsItemSelected, which closes the screen.
        toolbar.setNavigationIcon(R.drawable.back_arrow);

        // Fallback picture: if the extra matches no subheading, the image stays pre_1_1 while both
        // texts stay unset.
        int imageID = R.mipmap.pre_1_1;
        // The launching Intent must carry extras with an "innerTitle" string; missing extras or a
        // missing key leads to a NullPointerException here or at the first equalsIgnoreCase call
        // below.
        String innerTitle = getIntent().getExtras().getString("innerTitle");
        // Holds the body text and the reference text; styled entries are not plain Strings
        CharSequence[] data = new CharSequence[2];

        // The chain compares the extra case-insensitively with each subheading resource in order,
        // and the first match wins. Each branch then loads the information, reference and pre_
        // image entries with the same suffix. For example, an extra equal to Subheadings2_3
        // (ignoring case) skips the twelve group-1 tests and the first two group-2 tests, then
        // loads information2_3, reference2_3 and pre_2_3. If nothing matches, both data entries
        // stay null, and setText(null) on a TextView shows empty text.
        if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_1))){
            data[0] = getResources().getString(R.string.information1_1);
            // The reference resource named here has a different suffix from the other two
            // resources in this branch; any change to resource names must keep this exact name.
            data[1] = getResources().getString(R.string.reference1_1_1);
            imageID = R.mipmap.pre_1_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_2))){
            data[0] = getResources().getString(R.string.information1_2);
            data[1] = getResources().getString(R.string.reference1_2);
            imageID = R.mipmap.pre_1_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_3))){
            data[0] = getResources().getString(R.string.information1_3);
            data[1] = getResources().getString(R.string.reference1_3);
            imageID = R.mipmap.pre_1_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_4))){
            data[0] = getResources().getString(R.string.information1_4);
            data[1] = getResources().getString(R.string.reference1_4);
            imageID = R.mipmap.pre_1_4;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_5))){
            data[0] = getResources().getString(R.string.information1_5);
            data[1] = getResources().getString(R.string.reference1_5);
            imageID = R.mipmap.pre_1_5;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_6))){
            data[0] = getResources().getString(R.string.information1_6);
            data[1] = getResources().getString(R.string.reference1_6);
            imageID = R.mipmap.pre_1_6;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_7))){
            data[0] = getResources().getString(R.string.information1_7);
            data[1] = getResources().getString(R.string.reference1_7);
            imageID = R.mipmap.pre_1_7;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_8))){
            data[0] = getResources().getString(R.string.information1_8);
            data[1] = getResources().getString(R.string.reference1_8);
            imageID = R.mipmap.pre_1_8;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_9))){
            data[0] = getResources().getString(R.string.information1_9);
            data[1] = getResources().getString(R.string.reference1_9);
            imageID = R.mipmap.pre_1_9;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_10))){
            data[0] = getResources().getString(R.string.information1_10);
            data[1] = getResources().getString(R.string.reference1_10);
            imageID = R.mipmap.pre_1_10;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_11))){
            data[0] = getResources().getString(R.string.information1_11);
            data[1] = getResources().getString(R.string.reference1_11);
            imageID = R.mipmap.pre_1_11;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings1_12))){
            data[0] = getResources().getString(R.string.information1_12);
            data[1] = getResources().getString(R.string.reference1_12);
            imageID = R.mipmap.pre_1_12;


        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings2_1))){
            // Group 2 starts here; the groups differ only in which resource names they load, and
            // each group runs from _1 upward without gaps.
            data[0] = getResources().getString(R.string.information2_1);
            data[1] = getResources().getString(R.string.reference2_1);
            imageID = R.mipmap.pre_2_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings2_2))){
            data[0] = getResources().getString(R.string.information2_2);
            data[1] = getResources().getString(R.string.reference2_2);
            imageID = R.mipmap.pre_2_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings2_3))){
            data[0] = getResources().getString(R.string.information2_3);
            data[1] = getResources().getString(R.string.reference2_3);
            imageID = R.mipmap.pre_2_3;


        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings3_1))){
            data[0] = getResources().getString(R.string.information3_1);
            data[1] = getResources().getString(R.string.reference3_1);
            imageID = R.mipmap.pre_3_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings3_2))){
            data[0] = getResources().getString(R.string.information3_2);
            data[1] = getResources().getString(R.string.reference3_2);
            imageID = R.mipmap.pre_3_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings3_3))){
            data[0] = getResources().getString(R.string.information3_3);
            data[1] = getResources().getString(R.string.reference3_3);
            imageID = R.mipmap.pre_3_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings3_4))){
            data[0] = getResources().getString(R.string.information3_4);
            data[1] = getResources().getString(R.string.reference3_4);
            imageID = R.mipmap.pre_3_4;


        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings4_1))){
            data[0] = getResources().getString(R.string.information4_1);
            data[1] = getResources().getString(R.string.reference4_1);
            imageID = R.mipmap.pre_4_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings4_2))){
            data[0] = getResources().getString(R.string.information4_2);
            data[1] = getResources().getString(R.string.reference4_2);
            imageID = R.mipmap.pre_4_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings4_3))){
            data[0] = getResources().getString(R.string.information4_3);
            data[1] = getResources().getString(R.string.reference4_3);
            imageID = R.mipmap.pre_4_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings4_4))){
            data[0] = getResources().getString(R.string.information4_4);
            data[1] = getResources().getString(R.string.reference4_4);
            imageID = R.mipmap.pre_4_4;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings4_5))){
            data[0] = getResources().getString(R.string.information4_5);
            data[1] = getResources().getString(R.string.reference4_5);
            imageID = R.mipmap.pre_4_5;


        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings5_1))){
            data[0] = getResources().getString(R.string.information5_1);
            data[1] = getResources().getString(R.string.reference5_1);
            imageID = R.mipmap.pre_5_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings5_2))){
            data[0] = getResources().getString(R.string.information5_2);
            data[1] = getResources().getString(R.string.reference5_2);
            imageID = R.mipmap.pre_5_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings5_3))){
            data[0] = getResources().getString(R.string.information5_3);
            data[1] = getResources().getString(R.string.reference5_3);
            imageID = R.mipmap.pre_5_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings5_4))){
            data[0] = getResources().getString(R.string.information5_4);
            data[1] = getResources().getString(R.string.reference5_4);
            imageID = R.mipmap.pre_5_4;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings5_5))){
            data[0] = getResources().getString(R.string.information5_5);
            data[1] = getResources().getString(R.string.reference5_5);
            imageID = R.mipmap.pre_5_5;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings5_6))){
            // Uses getText instead of getString, so any styling markup in this string resource
            // (bold, italic and similar spans) survives into the body TextView; getString would
            // return the same characters with the styling removed.
            data[0] = getResources().getText(R.string.information5_6);
            data[1] = getResources().getString(R.string.reference5_6);
            imageID = R.mipmap.pre_5_6;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings5_7))){
            data[0] = getResources().getString(R.string.information5_7);
            data[1] = getResources().getString(R.string.reference5_7);
            imageID = R.mipmap.pre_5_7;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings5_8))){
            data[0] = getResources().getString(R.string.information5_8);
            data[1] = getResources().getString(R.string.reference5_8);
            imageID = R.mipmap.pre_5_8;



        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings6_1))){
            data[0] = getResources().getString(R.string.information6_1);
            data[1] = getResources().getString(R.string.reference6_1);
            imageID = R.mipmap.pre_6_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings6_2))){
            data[0] = getResources().getString(R.string.information6_2);
            data[1] = getResources().getString(R.string.reference6_2);
            imageID = R.mipmap.pre_6_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings6_3))){
            data[0] = getResources().getString(R.string.information6_3);
            data[1] = getResources().getString(R.string.reference6_3);
            imageID = R.mipmap.pre_6_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings6_4))){
            data[0] = getResources().getString(R.string.information6_4);
            data[1] = getResources().getString(R.string.reference6_4);
            imageID = R.mipmap.pre_6_4;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings6_5))){
            data[0] = getResources().getString(R.string.information6_5);
            data[1] = getResources().getString(R.string.reference6_5);
            imageID = R.mipmap.pre_6_5;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings6_6))){
            data[0] = getResources().getString(R.string.information6_6);
            data[1] = getResources().getString(R.string.reference6_6);
            imageID = R.mipmap.pre_6_6;


        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings7_1))){
            data[0] = getResources().getString(R.string.information7_1);
            data[1] = getResources().getString(R.string.reference7_1);
            imageID = R.mipmap.pre_7_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings7_2))){
            data[0] = getResources().getString(R.string.information7_2);
            data[1] = getResources().getString(R.string.reference7_2);
            imageID = R.mipmap.pre_7_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings7_3))){
            data[0] = getResources().getString(R.string.information7_3);
            data[1] = getResources().getString(R.string.reference7_3);
            imageID = R.mipmap.pre_7_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings7_4))){
            data[0] = getResources().getString(R.string.information7_4);
            data[1] = getResources().getString(R.string.reference7_4);
            imageID = R.mipmap.pre_7_4;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings7_5))){
            data[0] = getResources().getString(R.string.information7_5);
            data[1] = getResources().getString(R.string.reference7_5);
            imageID = R.mipmap.pre_7_5;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings7_6))){
            data[0] = getResources().getString(R.string.information7_6);
            data[1] = getResources().getString(R.string.reference7_6);
            imageID = R.mipmap.pre_7_6;


        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings8_1))){
            data[0] = getResources().getString(R.string.information8_1);
            data[1] = getResources().getString(R.string.reference8_1);
            imageID = R.mipmap.pre_8_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings8_2))){
            data[0] = getResources().getString(R.string.information8_2);
            data[1] = getResources().getString(R.string.reference8_2);
            imageID = R.mipmap.pre_8_2;


        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_1))){
            data[0] = getResources().getString(R.string.information9_1);
            data[1] = getResources().getString(R.string.reference9_1);
            imageID = R.mipmap.pre_9_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_2))){
            data[0] = getResources().getString(R.string.information9_2);
            data[1] = getResources().getString(R.string.reference9_2);
            imageID = R.mipmap.pre_9_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_3))){
            data[0] = getResources().getString(R.string.information9_3);
            data[1] = getResources().getString(R.string.reference9_3);
            imageID = R.mipmap.pre_9_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_4))){
            data[0] = getResources().getString(R.string.information9_4);
            data[1] = getResources().getString(R.string.reference9_4);
            imageID = R.mipmap.pre_9_4;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_5))){
            data[0] = getResources().getString(R.string.information9_5);
            data[1] = getResources().getString(R.string.reference9_5);
            imageID = R.mipmap.pre_9_5;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_6))){
            data[0] = getResources().getString(R.string.information9_6);
            data[1] = getResources().getString(R.string.reference9_6);
            imageID = R.mipmap.pre_9_6;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_7))){
            // Also styled: getText keeps the resource's spans for this body, while its reference
            // is still loaded as a plain String.
            data[0] = getResources().getText(R.string.information9_7);
            data[1] = getResources().getString(R.string.reference9_7);
            imageID = R.mipmap.pre_9_7;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_8))){
            data[0] = getResources().getString(R.string.information9_8);
            data[1] = getResources().getString(R.string.reference9_8);
            imageID = R.mipmap.pre_9_8;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_9))){
            data[0] = getResources().getString(R.string.information9_9);
            data[1] = getResources().getString(R.string.reference9_9);
            imageID = R.mipmap.pre_9_9;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_10))){
            data[0] = getResources().getString(R.string.information9_10);
            data[1] = getResources().getString(R.string.reference9_10);
            imageID = R.mipmap.pre_9_10;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings9_11))){
            data[0] = getResources().getString(R.string.information9_11);
            data[1] = getResources().getString(R.string.reference9_11);
            imageID = R.mipmap.pre_9_11;



        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings10_1))){
            data[0] = getResources().getString(R.string.information10_1);
            data[1] = getResources().getString(R.string.reference10_1);
            imageID = R.mipmap.pre_10_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings10_2))){
            data[0] = getResources().getString(R.string.information10_2);
            data[1] = getResources().getString(R.string.reference10_2);
            imageID = R.mipmap.pre_10_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings10_3))){
            data[0] = getResources().getString(R.string.information10_3);
            data[1] = getResources().getString(R.string.reference10_3);
            imageID = R.mipmap.pre_10_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings10_4))){
            data[0] = getResources().getString(R.string.information10_4);
            data[1] = getResources().getString(R.string.reference10_4);
            imageID = R.mipmap.pre_10_4;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings10_5))){
            data[0] = getResources().getString(R.string.information10_5);
            data[1] = getResources().getString(R.string.reference10_5);
            imageID = R.mipmap.pre_10_5;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings10_6))){
            data[0] = getResources().getString(R.string.information10_6);
            data[1] = getResources().getString(R.string.reference10_6);
            imageID = R.mipmap.pre_10_6;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings10_7))){
            data[0] = getResources().getString(R.string.information10_7);
            data[1] = getResources().getString(R.string.reference10_7);
            imageID = R.mipmap.pre_10_7;

        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings11_1))){
            data[0] = getResources().getString(R.string.information11_1);
            data[1] = getResources().getString(R.string.reference11_1);
            imageID = R.mipmap.pre_11_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings11_2))){
            data[0] = getResources().getString(R.string.information11_2);
            data[1] = getResources().getString(R.string.reference11_2);
            imageID = R.mipmap.pre_11_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings11_3))){
            data[0] = getResources().getString(R.string.information11_3);
            data[1] = getResources().getString(R.string.reference11_3);
            imageID = R.mipmap.pre_11_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings11_4))){
            data[0] = getResources().getString(R.string.information11_4);
            data[1] = getResources().getString(R.string.reference11_4);
            imageID = R.mipmap.pre_11_4;

        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings12_1))){
            data[0] = getResources().getString(R.string.information12_1);
            data[1] = getResources().getString(R.string.reference12_1);
            imageID = R.mipmap.pre_12_1;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings12_2))){
            // From this entry through 12_8, every body is loaded with getText, so all those
            // group-12 bodies keep their resource styling; only 12_1 in this group is plain.
            data[0] = getResources().getText(R.string.information12_2);
            data[1] = getResources().getString(R.string.reference12_2);
            imageID = R.mipmap.pre_12_2;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings12_3))){
            data[0] = getResources().getText(R.string.information12_3);
            data[1] = getResources().getString(R.string.reference12_3);
            imageID = R.mipmap.pre_12_3;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings12_4))){
            data[0] = getResources().getText(R.string.information12_4);
            data[1] = getResources().getString(R.string.reference12_4);
            imageID = R.mipmap.pre_12_4;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings12_5))){
            data[0] = getResources().getText(R.string.information12_5);
            data[1] = getResources().getString(R.string.reference12_5);
            imageID = R.mipmap.pre_12_5;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings12_6))){
            data[0] = getResources().getText(R.string.information12_6);
            data[1] = getResources().getString(R.string.reference12_6);
            imageID = R.mipmap.pre_12_6;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings12_7))){
            data[0] = getResources().getText(R.string.information12_7);
            data[1] = getResources().getString(R.string.reference12_7);
            imageID = R.mipmap.pre_12_7;
        }else if(innerTitle.equalsIgnoreCase(getString(R.string.Subheadings12_8))){
            data[0] = getResources().getText(R.string.information12_8);
            data[1] = getResources().getString(R.string.reference12_8);
            imageID = R.mipmap.pre_12_8;
        }

        // The views are looked up only after the selection chain; this works because
        // setContentView has already run, and nothing above needed them.
        imageView = (ImageView)findViewById(R.id.image);
        title = (TextView)findViewById(R.id.title);
        content = (TextView)findViewById(R.id.body);
        reference = (TextView)findViewById(R.id.ref);


        // Sets the picture chosen above, or the pre_1_1 fallback when no branch matched.
        imageView.setImageResource(imageID);
        // Shows the extra exactly as received, so a match found while ignoring case still shows
        // the caller's own letter case.
        title.setText(innerTitle);
        // Accepts the CharSequence as given, so spans from getText entries are shown and String
        // entries appear as plain text.
        content.setText(data[0]);
        // Null when no branch matched, which the TextView shows as empty text.
        reference.setText(data[1]);



    }

    /**
     * finish() only asks the system to close the activity and does not return early, so the
     * superclass handler still runs and its result is what this method returns to the framework.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any action bar item, including the navigation icon, closes this screen
        this.finish();
        return super.onOptionsItemSelected(item);
    }
}
