/*
 * Shows twelve topic buttons, each opening PreparationListActivity with the matching MainHeadings
 * string as the extra named title, plus the same toolbar and navigation drawer as the home screen.
 * onCreate inflates the layout, configures the toolbar and toggle, finds each button and shadows
 * its text. It then attaches one shared OnClick to all twelve and registers this activity for
 * drawer selections. Drawer entries build an Intent for another screen, or an ACTION_VIEW intent
 * for the forum address, and start it.
 */
package au.edu.prilerix.MilkyWay.activities;

import android.content.Intent;
import android.graphics.Color;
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

import au.edu.prilerix.MilkyWay.HomepageActivity;
import au.edu.prilerix.MilkyWay.R;
import au.edu.prilerix.MilkyWay.modules.PreparationListActivity;

import com.google.android.material.navigation.NavigationView;

public class BestPreparationActivity extends AppCompatActivity implements
		NavigationView.OnNavigationItemSelectedListener {

	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private Button button7;
	private Button button8;
	private Button button9;
	private Button button10;
	private Button button11;
	private Button button12;

	private Toolbar toolbar = null;
	private DrawerLayout mDrawerLayout = null;
	private ActionBarDrawerToggle mToggle = null;
	private NavigationView mDraw;
	
	/**
	 * Static and non-final, this holds the web address that the forum drawer entry opens through
	 * ACTION_VIEW.
	 */
	private static String URL_ABAFACEBOOK = "https://www.facebook.com/ozbreastfeeding";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bestpreparation);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Here the drawer root has the id drawLayout. The toggle is tied to the action bar set
		// just above, and it must be registered as a drawer listener for its indicator to track
		// the drawer.
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawLayout);
		mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open,
				R.string.close);
		mDrawerLayout.addDrawerListener(mToggle);
		mToggle.syncState();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		// Colours the title white through an HTML font tag rather than a text colour setting.
		getSupportActionBar().setTitle(
				Html.fromHtml("<font color='#ffffff'>Best Preparation</font>"));
		// Applied after syncState, so this custom image replaces the toggle's indicator on the
		// toolbar.
		toolbar.setNavigationIcon(R.drawable.menu25);

		button1 = (Button) findViewById(R.id.i1);
		// A black shadow with radius 10 and a 1,1 pixel offset is drawn behind the button text,
		// and all twelve buttons use the same values.
		button1.setShadowLayer(10, 1, 1, Color.BLACK);
		button2 = (Button) findViewById(R.id.i2);
		button2.setShadowLayer(10, 1, 1, Color.BLACK);
		button3 = (Button) findViewById(R.id.i3);
		button3.setShadowLayer(10, 1, 1, Color.BLACK);
		button4 = (Button) findViewById(R.id.i4);
		button4.setShadowLayer(10, 1, 1, Color.BLACK);
		button5 = (Button) findViewById(R.id.i5);
		button5.setShadowLayer(10, 1, 1, Color.BLACK);
		button6 = (Button) findViewById(R.id.i6);
		button6.setShadowLayer(10, 1, 1, Color.BLACK);
		button7 = (Button) findViewById(R.id.i7);
		button7.setShadowLayer(10, 1, 1, Color.BLACK);
		button8 = (Button) findViewById(R.id.i8);
		button8.setShadowLayer(10, 1, 1, Color.BLACK);
		button9 = (Button) findViewById(R.id.i9);
		button9.setShadowLayer(10, 1, 1, Color.BLACK);
		button10 = (Button) findViewById(R.id.i10);
		button10.setShadowLayer(10, 1, 1, Color.BLACK);
		button11 = (Button) findViewById(R.id.i11);
		button11.setShadowLayer(10, 1, 1, Color.BLACK);
		button12 = (Button) findViewById(R.id.i12);
		button12.setShadowLayer(10, 1, 1, Color.BLACK);
		// Needs all twelve button fields assigned above, because setListeners calls
		// setOnClickListener on each one.
		setListeners();

		mDraw = (NavigationView) findViewById(R.id.navigation);
		mDraw.setNavigationItemSelectedListener(this);
		
	}

	private void setListeners() {
		OnClick onclick = new OnClick();
		button1.setOnClickListener(onclick);
		button2.setOnClickListener(onclick);
		button3.setOnClickListener(onclick);
		button4.setOnClickListener(onclick);
		button5.setOnClickListener(onclick);
		button6.setOnClickListener(onclick);
		button7.setOnClickListener(onclick);
		button8.setOnClickListener(onclick);
		button9.setOnClickListener(onclick);
		button10.setOnClickListener(onclick);
		button11.setOnClickListener(onclick);
		button12.setOnClickListener(onclick);
	}

	private class OnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The intent is created before the switch, so a click from an id outside i1 to i12
			// still opens PreparationListActivity, only without a title extra. For example, a tap
			// on i3 sends the MainHeadings3 string as title.
			Intent i = new Intent(BestPreparationActivity.this, PreparationListActivity.class);

			switch (v.getId()) {
			case (R.id.i1):
				i.putExtra("title", getResources().getString(R.string.MainHeadings1));
				break;
			case (R.id.i2):
				i.putExtra("title", getResources().getString(R.string.MainHeadings2));
				break;
			case (R.id.i3):
				i.putExtra("title", getResources().getString(R.string.MainHeadings3));
				break;
			case (R.id.i4):
				i.putExtra("title", getResources().getString(R.string.MainHeadings4));
				break;
			case (R.id.i5):
				i.putExtra("title", getResources().getString(R.string.MainHeadings5));
				break;
			case (R.id.i6):
				i.putExtra("title", getResources().getString(R.string.MainHeadings6));
				break;
			case (R.id.i7):
				i.putExtra("title", getResources().getString(R.string.MainHeadings7));
				break;
			case (R.id.i8):
				i.putExtra("title", getResources().getString(R.string.MainHeadings8));
				break;
			case (R.id.i9):
				i.putExtra("title", getResources().getString(R.string.MainHeadings9));
				break;
			case (R.id.i10):
				i.putExtra("title", getResources().getString(R.string.MainHeadings10));
				break;
			case (R.id.i11):
				i.putExtra("title", getResources().getString(R.string.MainHeadings11));
				break;
			case (R.id.i12):
				i.putExtra("title", getResources().getString(R.string.MainHeadings12));
				break;
			}
			startActivity(i);
		}
	}

	/**
	 * The toggle consumes taps on the navigation icon to open or close the drawer, and other items
	 * go to the default handler.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (mToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Every known id builds i and falls through to the shared start. Only an unknown id leaves i
	 * null, so the method returns false and NavigationView does not treat the item as handled.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		Intent i = null;
		switch (item.getItemId()) {
		case R.id.preparationicon:
			// Starts another instance of this same screen on top of the current one, since no
			// intent flags are set.
			i = new Intent(BestPreparationActivity.this, BestPreparationActivity.class);
			// Passing false closes the drawer immediately instead of animating it.
			mDrawerLayout.closeDrawer(Gravity.START, false);
			break;
		case R.id.milkicon:
			i = new Intent(BestPreparationActivity.this, DoubtMilkActivity.class);
			mDrawerLayout.closeDrawer(Gravity.START, false);
			break;
		case R.id.faqicon:
			i = new Intent(BestPreparationActivity.this, FaqActivity.class);
			mDrawerLayout.closeDrawer(Gravity.START, false);
			break;
		case R.id.forumicon:
			// The forum case leaves the drawer open, unlike the other entries.
			i = new Intent(Intent.ACTION_VIEW);
	        i.setData(Uri.parse(URL_ABAFACEBOOK));
	        break;
		case R.id.surveyicon:
			i = new Intent(BestPreparationActivity.this, SurveyActivity.class);
			mDrawerLayout.closeDrawer(Gravity.START, false);
			break;
		case R.id.settingicon:
			i = new Intent(BestPreparationActivity.this, SettingActivity.class);
			mDrawerLayout.closeDrawer(Gravity.START, false);
			break;
		case R.id.homeicon:
			i = new Intent(BestPreparationActivity.this, HomepageActivity.class);
			mDrawerLayout.closeDrawer(Gravity.START, false);
			break;
		default:
			i = null;
		}
		if (i != null) {
			startActivity(i);
			return true;
		} else {
			return false;
		}
	}
}
