/*
 * Lets the user record a feeding period as a whole number, stored with the current time, or open a
 * chart screen, inside a toolbar-and-drawer frame. onCreate wires everything: the toolbar becomes
 * the action bar, a drawer toggle is attached to it, and click listeners go on the save and view
 * buttons. A save click checks the typed text and shows a blocking dialog on bad input. Otherwise
 * it passes the string to addFeedingData, which writes one record through DatabaseHelper. Drawer
 * selections go to onNavigationItemSelected, which starts another screen or opens an external page
 * in a viewer.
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
import android.widget.EditText;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.HomepageActivity;
import au.edu.prilerix.MilkyWay.R;
import au.edu.prilerix.MilkyWay.dbo.DatabaseHelper;
import au.edu.prilerix.MilkyWay.dbo.FeedingData;
import au.edu.prilerix.MilkyWay.modules.analysis.DataChartActivity;

import com.google.android.material.navigation.NavigationView;

import java.util.Date;

public class DataAnalysisActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Toolbar toolbar;
    private Button saveData;
    private Button viewData;
    private DrawerLayout mDrawLayout;
    /**
     * Created in onCreate and read again in onOptionsItemSelected, so the toolbar button that
     * opens the drawer relies on this field being set before any menu click.
     */
    private ActionBarDrawerToggle mToggle;
    private NavigationView mDraw;

    //Uri
    private static String URL_ABAFACEBOOK = "https://www.facebook.com/ozbreastfeeding";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_analysis);

        //Tool Bar
        toolbar = findViewById(R.id.toolbar);
        // The getSupportActionBar() calls below rely on this having run first, since they use the
        // result without a null check.
        setSupportActionBar(toolbar);

        //Navigation Drawer
        mDrawLayout = findViewById(R.id.drawLayout);
        mToggle = new ActionBarDrawerToggle(this, mDrawLayout, R.string.open, R.string.close);
        mDrawLayout.addDrawerListener(mToggle);
        // syncState makes the toggle's indicator match whether the drawer is open at this moment.
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Html.fromHtml renders the font tag, so the title text is drawn white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Breastfeeding Data Analysis</font>"));

        // Set after syncState, so this menu drawable replaces whatever icon the toggle put on the
        // toolbar.
        toolbar.setNavigationIcon(R.drawable.menu25);
        mDraw = findViewById(R.id.navigation);
        mDraw.setNavigationItemSelectedListener(this);

        // get the data from text view

        saveData = (Button) findViewById(R.id.saveData);
        saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedingPeriod = ((EditText) findViewById(R.id.recordStartDay)).getText().toString();
                // Only a whole number of up to nine digits, which always fits an int, goes on;
                // empty, " ", "2.5" or an over-large number gets this dialog.
                if (!feedingPeriod.matches("[0-9]{1,9}")) {
                    // setCancelable(false) means back or an outside tap won't close it, and the OK
                    // listener is empty, so pressing OK only dismisses the dialog.
                    new AlertDialog.Builder(DataAnalysisActivity.this)
                            .setTitle("Info")
                            .setMessage("please fill the feeding period.")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                    // Stopping here keeps text that Integer.valueOf can't parse away from
                    // addFeedingData, where it would throw.
                    return;
                }
                addFeedingData(feedingPeriod);
            }
        });

        viewData = (Button) findViewById(R.id.viewData);
        viewData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are attached, so nothing typed on this screen is passed along.
                Intent intent = new Intent(DataAnalysisActivity.this, DataChartActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes a tap on the toolbar's navigation button by opening or closing the
        // drawer; any other item falls through to the default handling.
        if (mToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each in-app entry closes the drawer at once, without animation, before starting its
        // screen, so the drawer is already shut if the user comes back. The forum entry hands the
        // page to any app that handles ACTION_VIEW and leaves the drawer open. An id with no case
        // returns false, so the item is not shown as selected.
        switch (item.getItemId()) {
            case R.id.homeicon:
                Intent intent = new Intent(DataAnalysisActivity.this,HomepageActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.milkicon:
                intent = new Intent(DataAnalysisActivity.this,DoubtMilkActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.preparationicon:
                intent = new Intent(DataAnalysisActivity.this,BestPreparationActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.surveyicon:
                intent = new Intent(DataAnalysisActivity.this,SurveyActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.faqicon:
                intent = new Intent(DataAnalysisActivity.this,FaqActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.settingicon:
                intent = new Intent(DataAnalysisActivity.this,SettingActivity.class);
                mDrawLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.forumicon:
                intent =  new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(URL_ABAFACEBOOK));
                startActivity(intent);
                return true;
        }

        return false;
    }

    /**
     * Builds and stores one record: "date" is the moment of the call, "period" is the parsed whole
     * number, e.g. "14" gives 14. feedingPeriod must parse as an int.
     */
    public void addFeedingData(String feedingPeriod) {
        // A new DatabaseHelper is built for every save, with this activity as its context.
        new DatabaseHelper(this).addFeedingData(new FeedingData(new Date(), Integer.valueOf(feedingPeriod)));
    }


}
