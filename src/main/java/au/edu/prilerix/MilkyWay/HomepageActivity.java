/*
 * Builds the app's main menu. onCreate inflates the layout, ties a drawer toggle to the toolbar,
 * makes seven button backgrounds transparent, gives them one shared click listener, registers this
 * activity for drawer selections and then schedules a daily broadcast to AlarmReceiver. The
 * buttons and the drawer entries both map an id to an Intent and start it, so they reach the same
 * screens. The forum entries instead hand the address in URL_ABAFACEBOOK to ACTION_VIEW.
 */
package au.edu.prilerix.MilkyWay;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.activities.BestPreparationActivity;
import au.edu.prilerix.MilkyWay.activities.DataAnalysisActivity;
import au.edu.prilerix.MilkyWay.activities.DoubtMilkActivity;
import au.edu.prilerix.MilkyWay.activities.FaqActivity;
import au.edu.prilerix.MilkyWay.activities.SettingActivity;
import au.edu.prilerix.MilkyWay.activities.SurveyActivity;
import au.edu.prilerix.MilkyWay.modules.AlarmReceiver;

import com.google.android.material.navigation.NavigationView;

/**
 * Home screen. Seven buttons and a navigation drawer each open a feature screen, or the Facebook
 * page through an ACTION_VIEW intent.
 */
public class HomepageActivity extends AppCompatActivity
		implements NavigationView.OnNavigationItemSelectedListener{

	// Button in homepage
	private Button mPrepareButton;
	private Button mMilkButton;
	private Button mFaqButton;
	private Button mForumButton;
	private Button mSurveyButton;
	private Button mDataAnalysisButton;
	private Button mSettingButton;
	
	private Toolbar toolbar;
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mToggle;
	
	/**
	 * Static and non-final, and read by both the forum button and the forum drawer entry.
	 */
	private static String URL_ABAFACEBOOK = "https://www.facebook.com/ozbreastfeeding";
	
	private NavigationView mDraw;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homepage);
		
		toolbar=(Toolbar)findViewById(R.id.toolbar);
	    setSupportActionBar(toolbar);
	    mDrawerLayout = (DrawerLayout)findViewById(R.id.homepageLayout);
	    // Built without a toolbar argument, the toggle drives the action bar set above. Adding it
	    // as a drawer listener lets its indicator follow the drawer, and syncState matches the
	    // indicator to the drawer's current state.
	    mToggle = new ActionBarDrawerToggle(this, mDrawerLayout,R.string.open,R.string.close);
	    mDrawerLayout.addDrawerListener(mToggle);
	    mToggle.syncState();
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    getSupportActionBar().setDisplayShowTitleEnabled(true);
	    // The font tag wraps no text, so the title is empty even though title display is on.
	    getSupportActionBar().setTitle(Html.fromHtml("<font color='#140866'></font>"));
	    // Set after syncState, so this image replaces the toggle's indicator on the toolbar.
	    toolbar.setNavigationIcon(R.drawable.menu25);
	    
		mPrepareButton=(Button)this.findViewById(R.id.preparation);
        mMilkButton=(Button)this.findViewById(R.id.milk);
       mFaqButton=(Button)this.findViewById(R.id.faq);
        mForumButton=(Button)this.findViewById(R.id.forum);
        mSurveyButton=(Button)this.findViewById(R.id.survey);
        mSettingButton=(Button)this.findViewById(R.id.setting);
        mDataAnalysisButton=(Button)this.findViewById(R.id.dataAnalysis);
        // Alpha 0 makes the background drawable fully transparent, so only the button's text and
        // content show.
        mPrepareButton.getBackground().setAlpha(0);
        mMilkButton.getBackground().setAlpha(0);
        mFaqButton.getBackground().setAlpha(0);
        mForumButton.getBackground().setAlpha(0);
        mSurveyButton.getBackground().setAlpha(0);
        mSettingButton.getBackground().setAlpha(0);
        mDataAnalysisButton.getBackground().setAlpha(0);
        setListeners();
        
        mDraw=(NavigationView)this.findViewById(R.id.navigation);
        mDraw.setNavigationItemSelectedListener(this);
        
        // Runs on every creation of this screen, so each launch or recreation re-registers the
        // daily alarm with its first firing at the current time.
        setAlarm();
        
	}
	
	/**
	 * Schedules AlarmReceiver once a day, starting now.
	 */
	public void setAlarm(){
		// Request code 0 and the same explicit intent yield a matching PendingIntent on each call.
		// AlarmManager replaces an alarm already set for a matching PendingIntent rather than
		// adding another. FLAG_IMMUTABLE marks the PendingIntent as not modifiable when it is
		// sent.
		PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// RTC_WAKEUP uses wall-clock time and wakes the device, and INTERVAL_DAY repeats the alarm
		// about every 24 hours after the first firing.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
	}
	    
	
	private void setListeners() {
		//创建OnClick类的实例，以相同的OnClick作为按钮的监听对象
        OnClick onclick=new OnClick();
        mPrepareButton.setOnClickListener(onclick);
        mMilkButton.setOnClickListener(onclick);
      mFaqButton.setOnClickListener(onclick);
        mForumButton.setOnClickListener(onclick);
        mSurveyButton.setOnClickListener(onclick);
        mSettingButton.setOnClickListener(onclick);
        mDataAnalysisButton.setOnClickListener(onclick);
    }
	
	/**
	 * One shared listener serves all seven buttons and picks the target by view id.
	 */
	private class OnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent i = null;
			
		       
	        // The forum case builds an implicit ACTION_VIEW intent so the system picks an app for
	        // the web address, while every other case names a screen class.
	        switch (v.getId()) {
	            case R.id.preparation:
	                i = new Intent(HomepageActivity.this, BestPreparationActivity.class);
	                break;
	            case R.id.milk:
	                i = new Intent(HomepageActivity.this, DoubtMilkActivity.class);
	                break;
	           case R.id.faq:
	            	i = new Intent(HomepageActivity.this, FaqActivity.class);
	                break;
	            case R.id.forum:
	                 i = new Intent(Intent.ACTION_VIEW);
	                 i.setData(Uri.parse(URL_ABAFACEBOOK));
	                 break;
	            case R.id.survey:
	            	i = new Intent(HomepageActivity.this, SurveyActivity.class);
	                break;
	            case R.id.setting:
	            	i = new Intent(HomepageActivity.this, SettingActivity.class);
	                break;
	            case R.id.dataAnalysis:
	            	i = new Intent(HomepageActivity.this, DataAnalysisActivity.class);
	                break;
	        }
	        startActivity(i);	        
		}
		
	}

	/**
	 * The toggle consumes taps on the navigation icon to open or close the drawer, and any other
	 * item goes to the default handler.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		if(mToggle.onOptionsItemSelected(item)){
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returning true marks the selection as handled, and unknown ids return false. Preparation and
	 * home start their screen and return at once, while the other cases only build i for the
	 * shared start at the end.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		Intent i = null;
        switch (item.getItemId()) {
            case R.id.preparationicon:
                startActivity(new Intent(HomepageActivity.this, BestPreparationActivity.class));
                // Passing false shuts the drawer immediately instead of animating it.
                mDrawerLayout.closeDrawer(Gravity.START,false);
                return true;
            case R.id.milkicon:
                i = new Intent(HomepageActivity.this, DoubtMilkActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START,false);
                break;
            case R.id.faqicon:
            	i = new Intent(HomepageActivity.this, FaqActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START,false);
                break;
            case R.id.forumicon:
            	 // Unlike the other entries, the forum case leaves the drawer open.
            	 i = new Intent(Intent.ACTION_VIEW);
                 i.setData(Uri.parse(URL_ABAFACEBOOK));
                 break;
            case R.id.surveyicon:
            	i = new Intent(HomepageActivity.this, SurveyActivity.class);
            	mDrawerLayout.closeDrawer(Gravity.START,false);
                break;
            case R.id.settingicon:
            	i = new Intent(HomepageActivity.this, SettingActivity.class);
            	mDrawerLayout.closeDrawer(Gravity.START,false);
                break;
            case R.id.homeicon:
            	// No intent flags are set, so this stacks a new HomepageActivity on top of this
            	// one, which runs onCreate and setAlarm again.
            	startActivity(new Intent(HomepageActivity.this, HomepageActivity.class));
            	mDrawerLayout.closeDrawer(Gravity.START,false);
                return true;
            default:
            	i = null;
        }
        if(i != null)
        {
        	startActivity(i);	   
        	return true;
        }
        else
        {
        	return false;
        }
	}

}
