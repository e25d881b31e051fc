/*
 * Lists fifteen FAQ strings from resources and narrows the list as the user types into a search
 * view on the toolbar, inside the same drawer frame as the other screens. onCreate fills an
 * ArrayAdapter from the strings, sets it on the list, and sends every change of the query text to
 * that adapter's filter. onCreateOptionsMenu runs after onCreate and attaches the search view to
 * the toolbar's search item, so it relies on the searchView field already being set. Drawer
 * choices start other screens through onNavigationItemSelected, and the toolbar button is passed
 * to the drawer toggle.
 */
package au.edu.prilerix.MilkyWay.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.HomepageActivity;
import au.edu.prilerix.MilkyWay.R;

import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.Locale;

public class FaqActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Toolbar toolbar;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mToggle;
    private NavigationView mDraw;
    /**
     * Assigned in onCreate and used again in onCreateOptionsMenu, which the framework calls after
     * onCreate.
     */
    private MaterialSearchView searchView;
    private ListView faqlistView;
    /**
     * The adapter the list shows and the one whose filter the search drives.
     */
    private ArrayAdapter<String> itemsAdapter;
    private FAQAdapter faqAdapter;

    //Uri
    private static String URL_ABAFACEBOOK = "https://www.facebook.com/ozbreastfeeding";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        //Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Navigation Drawer
        mDrawerLayout = findViewById(R.id.drawLayout);
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setNavigationIcon(R.drawable.menu25);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>FAQ</font>"));


        faqlistView = (ListView)findViewById(R.id.faqlist);
        faqAdapter = new FAQAdapter();

        // The order here is the order of the rows; the array has exactly fifteen entries, so a new
        // question needs both a new string resource and a new line here.
        String[] items = {
                getResources().getString(R.string.faq1),
                getResources().getString(R.string.faq2),
                getResources().getString(R.string.faq3),
                getResources().getString(R.string.faq4),
                getResources().getString(R.string.faq5),
                getResources().getString(R.string.faq6),
                getResources().getString(R.string.faq7),
                getResources().getString(R.string.faq8),
                getResources().getString(R.string.faq9),
                getResources().getString(R.string.faq10),
                getResources().getString(R.string.faq11),
                getResources().getString(R.string.faq12),
                getResources().getString(R.string.faq13),
                getResources().getString(R.string.faq14),
                getResources().getString(R.string.faq15)
        };

        // Each string becomes one row inflated from listviewforfaq; this three-argument
        // ArrayAdapter form expects that layout's root to be a TextView.
        itemsAdapter = new ArrayAdapter<String>(this, R.layout.listviewforfaq, items);

        faqlistView.setAdapter(itemsAdapter);

        searchView = (MaterialSearchView)findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, because the list is already filtered as each
                // character is typed.
                return false;

            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length()>0){
                    // ArrayAdapter's built-in filter lower-cases each row and keeps it if the
                    // whole text, or any space-separated word in it, starts with the query; e.g.
                    // "milk" keeps a row containing "much milk" but "ilk" does not. Filtering runs
                    // in the background, and the adapter refreshes the list when the results
                    // arrive.
                    itemsAdapter.getFilter().filter(newText.toLowerCase(Locale.ENGLISH));
                    itemsAdapter.notifyDataSetChanged();
                } else {
                    // an empty query shows the whole list again
                    itemsAdapter.getFilter().filter(null);
                }
                return false;
            }
        });
        searchView.setSubmitOnClick(true);

        mDraw = findViewById(R.id.navigation);
        mDraw.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item comes from the searchmenu resource; setMenuItem ties the search view to
        // that item so tapping it opens the search, and returning true makes the menu show.
        getMenuInflater().inflate(R.menu.searchmenu, menu);
        MenuItem item = menu.findItem(R.id.search);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes a tap on the toolbar's navigation button by opening or closing the
        // drawer; anything else, including the search item, goes to the default handling.
        if (mToggle.onOptionsItemSelected(item)){
            return true;
        }

        

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each in-app entry closes the drawer without animation before starting its screen; the
        // FAQ entry starts a new copy of this screen showing the full list.
        switch (item.getItemId()) {
            case R.id.homeicon:
                Intent intent = new Intent(FaqActivity.this,HomepageActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.milkicon:
                intent = new Intent(FaqActivity.this,DoubtMilkActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.preparationicon:
                intent = new Intent(FaqActivity.this,BestPreparationActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.surveyicon:
                intent = new Intent(FaqActivity.this,SurveyActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.faqicon:
                intent = new Intent(FaqActivity.this,FaqActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            case R.id.settingicon:
                intent = new Intent(FaqActivity.this,SettingActivity.class);
                mDrawerLayout.closeDrawer(Gravity.START,false);
                startActivity(intent);
                return true;

            // This entry leaves the drawer open and hands the page to any app that handles
            // ACTION_VIEW.
            case R.id.forumicon:
                intent =  new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(URL_ABAFACEBOOK));
                startActivity(intent);
                return true;
        }

        // Returning false for an unmatched id leaves that item unselected in the drawer.
        return false;
    }

    class FAQAdapter extends BaseAdapter implements Filterable {

        String[] faq = {
                getResources().getString(R.string.faq1),
                getResources().getString(R.string.faq2),
                getResources().getString(R.string.faq3),
                getResources().getString(R.string.faq4),
                getResources().getString(R.string.faq5),
                getResources().getString(R.string.faq6),
                getResources().getString(R.string.faq7),
                getResources().getString(R.string.faq8),
                getResources().getString(R.string.faq9),
                getResources().getString(R.string.faq10),
                getResources().getString(R.string.faq11),
                getResources().getString(R.string.faq12),
                getResources().getString(R.string.faq13),
                getResources().getString(R.string.faq14),
                getResources().getString(R.string.faq15)
        };

        @Override
        public int getCount() {
            return faq.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = getLayoutInflater().inflate(R.layout.listviewforfaq, null);
            TextView textView = (TextView)view.findViewById(R.id.faq);
            textView.setText(faq[i]);
            return view;
        }

        @Override
        public Filter getFilter() {
            return null;
        }
    }
}
