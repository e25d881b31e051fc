/*
 * Sets up the references screen, titled "References", with the same toolbar and navigation drawer
 * used by the other screens. onCreate installs the toolbar, attaches an ActionBarDrawerToggle to
 * the drawer layout and registers this activity as the NavigationView's listener. Toolbar icon
 * taps go to onOptionsItemSelected, where the toggle opens or closes the drawer. Drawer item taps
 * go to onNavigationItemSelected, which starts the chosen activity or opens an external web page.
 */
package au.edu.prilerix.MilkyWay.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.HomepageActivity;
import au.edu.prilerix.MilkyWay.R;

import com.google.android.material.navigation.NavigationView;

/**
 * Activity showing the references page
 */
public class SurveyActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    private NavigationView mDraw;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mToggle;
    private Toolbar toolbar;

    private Button surveyItem1;
    private Button surveyItem2;
    private Button feedback;

    /**
     * Target of the forumicon drawer item, opened with ACTION_VIEW in whatever app handles the
     * link.
     */
    private static String URL_ABAFACEBOOK = "https://www.facebook.com/ozbreastfeeding";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);

        //Initilize toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mDrawerLayout = findViewById(R.id.drawLayout);

        mToggle = new ActionBarDrawerToggle(this,mDrawerLayout,R.string.open,R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        // Syncs the toggle icon with the drawer's current open or closed state.
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Html.fromHtml turns the font tag into styled text so the title shows in white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>References</font>"));
        // Set after setDisplayHomeAsUpEnabled, so the menu icon takes the place of the up arrow in
        // the home slot.
        toolbar.setNavigationIcon(R.drawable.menu25);

        mDraw = (NavigationView) findViewById(R.id.navigation);
        mDraw.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home icon tap and opens or closes the drawer; other items fall
        // through to the default handling.
        if(mToggle.onOptionsItemSelected(item)){

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Items that start an activity close the drawer without animation before starting it, so
        // the drawer is already shut when the user comes back here.
        switch (menuItem.getItemId()){
            case R.id.homeicon:
                Intent intent = new Intent(this,HomepageActivity.class);
                mDrawerLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent);
                return true;

            case R.id.faqicon:
                Intent intent1= new Intent(this, FaqActivity.class);
                mDrawerLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent1);
                return true;

            case R.id.surveyicon:
                Intent intent2 = new Intent(this, SurveyActivity.class);
                mDrawerLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent2);
                return true;

            // This item leads to the external page instead of ForumActivity.
            case R.id.forumicon:
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse(URL_ABAFACEBOOK));
                startActivity(intent3);
                return true;

            case R.id.settingicon:
                Intent intent4 = new Intent(this, SettingActivity.class);
                mDrawerLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent4);
                return true;

            case R.id.milkicon:
                Intent intent5 = new Intent(this, DoubtMilkActivity.class);
                mDrawerLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent5);
                return true;

            case R.id.preparationicon:
                Intent intent6 = new Intent(this, BestPreparationActivity.class);
                mDrawerLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent6);
                return true;

            // Unknown item IDs return false, leaving the selection unhandled.
            default: return false;

        }
    }
}
