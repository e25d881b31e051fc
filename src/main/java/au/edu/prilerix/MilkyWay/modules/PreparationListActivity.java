/*
 * Shows a list of sub-topics for whichever main heading the launching Intent names in its "title"
 * extra, and opens a detail screen for the row the user taps. In onCreate the toolbar, drawer
 * toggle and back arrow are set up first. Then CustomAdapter.changeString picks one of twelve
 * parallel image and title sets, and the adapter is attached to the ListView. The click listener
 * reuses the adapter's title array, so a tapped position maps to the same title shown in that row.
 * That title is passed to PreparationDetailActivity as "innerTitle".
 */
package au.edu.prilerix.MilkyWay.modules;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.R;

/**
 * "Best Preparation" page that leads to subsequent sub modules
 * consists of two components: the list activity and a custom adapter
 */
public class PreparationListActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private DrawerLayout mDrawerLayout;
    /**
     * Registered as a listener on mDrawerLayout so the toggle tracks the drawer opening and
     * closing.
     */
    private ActionBarDrawerToggle mToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide toolbar, drawLayout and listview, because all three are looked
        // up by id straight after inflating it.
        setContentView(R.layout.activity_preparationlist);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawLayout);
        // The open and close strings are the accessibility descriptions the toggle uses for the
        // drawer states.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();


        // Showing home-as-up makes the navigation icon a menu item, and pressing it reaches
        // onOptionsItemSelected, which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The HTML font tag renders the title text in white on the toolbar.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Best Preparation</font>"));
        // This runs after the toggle's syncState, which sets its own indicator, so the back arrow
        // is the icon that stays on the toolbar.
        toolbar.setNavigationIcon(R.drawable.back_arrow);


        final CustomAdapter customAdapter = new CustomAdapter();
        // Must run before TITLE is read below and before the adapter is attached, since it
        // replaces the adapter's arrays rather than filling them in.
        customAdapter.changeString();
        ListView lv = (ListView) findViewById(R.id.listview);
        // Captures the array reference that changeString just stored; read any earlier, it would
        // still be the initial null.
        final String subTitles [] = customAdapter.TITLE;
        lv.setAdapter(customAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are built from TITLE by position, so the same index here gives the title
                // shown in the tapped row.
                String title = subTitles[position];

                Intent intent = new Intent(PreparationListActivity.this,PreparationDetailActivity.class);

                // The detail screen receives the visible row title, not a resource id, under the
                // key "innerTitle".
                intent.putExtra("innerTitle",title);

                startActivity(intent);
            }
        });

    }


    //implementation of custom adapter class for this particular module
    class CustomAdapter extends BaseAdapter {

        /**
         * Parallel arrays indexed by row position: IMAGE[i] is the icon and TITLE[i] the label of
         * row i. TITLE stays null and IMAGE empty until changeString finds a matching heading, so
         * an unmatched or missing heading yields zero rows.
         */
        int IMAGE []={};
        String TITLE []=null;

        public void changeString(){

            // The heading comes from the extras of the Intent that started this activity; with no
            // extras at all, both arrays keep their defaults.
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            if (bundle !=null)
            {
                String headings = bundle.getString("title");
                // The heading is compared case-insensitively against string resources
                // MainHeadings1 to MainHeadings12, and the first match chooses the set. If none
                // match, no assignment happens and the list shows nothing.
                if (headings.equalsIgnoreCase(getString(R.string.MainHeadings1))) {

                    // The local array shadows the field and is then stored through this.IMAGE.
                    // Each branch builds as many images as titles, here twelve of each, so every
                    // index getView receives is valid in both arrays.
                    int IMAGE[] = {R.mipmap.pre_1_1, R.mipmap.pre_1_2, R.mipmap.pre_1_3,R.mipmap.pre_1_4,
                            R.mipmap.pre_1_5, R.mipmap.pre_1_6, R.mipmap.pre_1_7,
                            R.mipmap.pre_1_8, R.mipmap.pre_1_9, R.mipmap.pre_1_10, R.mipmap.pre_1_11, R.mipmap.pre_1_12
                    };
                    this.IMAGE = IMAGE;
                    String TITLE[] = {getResources().getString(R.string.Subheadings1_1), getResources().getString(R.string.Subheadings1_2),
                            getResources().getString(R.string.Subheadings1_3), getResources().getString(R.string.Subheadings1_4),
                            getResources().getString(R.string.Subheadings1_5), getResources().getString(R.string.Subheadings1_6),
                            getResources().getString(R.string.Subheadings1_7), getResources().getString(R.string.Subheadings1_8),
                            getResources().getString(R.string.Subheadings1_9), getResources().getString(R.string.Subheadings1_10),
                            getResources().getString(R.string.Subheadings1_11), getResources().getString(R.string.Subheadings1_12)};
                    this.TITLE = TITLE;
                }
                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings2))){

                    // For the second heading, three images and three titles give a list of three
                    // rows. Tapping row 0 sends the Subheadings2_1 text on.
                    int IMAGE[] = {R.mipmap.pre_2_1, R.mipmap.pre_2_2,
                            R.mipmap.pre_2_3
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings2_1),
                            getResources().getString(R.string.Subheadings2_2),
                            getResources().getString(R.string.Subheadings2_3)};
                    this.TITLE = TITLE;
                }

                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings3))){

                    int IMAGE[] = {R.mipmap.pre_3_1, R.mipmap.pre_3_2,
                            R.mipmap.pre_3_3, R.mipmap.pre_3_4
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings3_1),
                            getResources().getString(R.string.Subheadings3_2),
                            getResources().getString(R.string.Subheadings3_3),
                            getResources().getString(R.string.Subheadings3_4)};
                    this.TITLE = TITLE;
                }


                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings4))){

                    int IMAGE[] = {R.mipmap.pre_4_1, R.mipmap.pre_4_2,
                            R.mipmap.pre_4_3, R.mipmap.pre_4_4, R.mipmap.pre_4_5
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings4_1),
                            getResources().getString(R.string.Subheadings4_2),
                            getResources().getString(R.string.Subheadings4_3),
                            getResources().getString(R.string.Subheadings4_4),
                            getResources().getString(R.string.Subheadings4_5)};
                    this.TITLE = TITLE;
                }


                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings5))){

                    int IMAGE[] = {R.mipmap.pre_5_1, R.mipmap.pre_5_2,
                            R.mipmap.pre_5_3, R.mipmap.pre_5_4, R.mipmap.pre_5_5, R.mipmap.pre_5_6, R.mipmap.pre_5_7,
                            R.mipmap.pre_5_8
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings5_1),
                            getResources().getString(R.string.Subheadings5_2),
                            getResources().getString(R.string.Subheadings5_3),
                            getResources().getString(R.string.Subheadings5_4),
                            getResources().getString(R.string.Subheadings5_5),
                            getResources().getString(R.string.Subheadings5_6),
                            getResources().getString(R.string.Subheadings5_7),
                            getResources().getString(R.string.Subheadings5_8)};
                    this.TITLE = TITLE;
                }


                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings6))){

                    int IMAGE[] = {R.mipmap.pre_6_1, R.mipmap.pre_6_2,
                            R.mipmap.pre_6_3, R.mipmap.pre_6_4, R.mipmap.pre_6_5,R.mipmap.pre_6_6
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings6_1),
                            getResources().getString(R.string.Subheadings6_2),
                            getResources().getString(R.string.Subheadings6_3),
                            getResources().getString(R.string.Subheadings6_4),
                            getResources().getString(R.string.Subheadings6_5),
                            getResources().getString(R.string.Subheadings6_6)
                    };
                    this.TITLE = TITLE;
                }

                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings7))){

                    int IMAGE[] = {R.mipmap.pre_7_1, R.mipmap.pre_7_2,
                            R.mipmap.pre_7_3, R.mipmap.pre_7_4, R.mipmap.pre_7_5,R.mipmap.pre_7_6
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings7_1),
                            getResources().getString(R.string.Subheadings7_2),
                            getResources().getString(R.string.Subheadings7_3),
                            getResources().getString(R.string.Subheadings7_4),
                            getResources().getString(R.string.Subheadings7_5),
                            getResources().getString(R.string.Subheadings7_6)
                    };
                    this.TITLE = TITLE;
                }


                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings8))) {

                    int IMAGE[] = {R.mipmap.pre_8_1, R.mipmap.pre_8_2
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings8_1),
                            getResources().getString(R.string.Subheadings8_2)
                    };
                    this.TITLE = TITLE;
                }
                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings9))){

                    int IMAGE[] = {R.mipmap.pre_9_1, R.mipmap.pre_9_2,
                            R.mipmap.pre_9_3, R.mipmap.pre_9_4, R.mipmap.pre_9_5,R.mipmap.pre_9_6,
                            R.mipmap.pre_9_7,R.mipmap.pre_9_8,R.mipmap.pre_9_9,R.mipmap.pre_9_10,
                            R.mipmap.pre_9_11
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings9_1),
                            getResources().getString(R.string.Subheadings9_2),
                            getResources().getString(R.string.Subheadings9_3),
                            getResources().getString(R.string.Subheadings9_4),
                            getResources().getString(R.string.Subheadings9_5),
                            getResources().getString(R.string.Subheadings9_6),
                            getResources().getString(R.string.Subheadings9_7),
                            getResources().getString(R.string.Subheadings9_8),
                            getResources().getString(R.string.Subheadings9_9),
                            getResources().getString(R.string.Subheadings9_10),
                            getResources().getString(R.string.Subheadings9_11)};
                    this.TITLE = TITLE;
                }

                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings10))){

                    int IMAGE[] = {R.mipmap.pre_10_1, R.mipmap.pre_10_2,
                            R.mipmap.pre_10_3, R.mipmap.pre_10_4, R.mipmap.pre_10_5,R.mipmap.pre_10_6,
                            R.mipmap.pre_10_7

                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings10_1),
                            getResources().getString(R.string.Subheadings10_2),
                            getResources().getString(R.string.Subheadings10_3),
                            getResources().getString(R.string.Subheadings10_4),
                            getResources().getString(R.string.Subheadings10_5),
                            getResources().getString(R.string.Subheadings10_6),
                            getResources().getString(R.string.Subheadings10_7)
                    };
                    this.TITLE = TITLE;
                }

                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings11))){

                    int IMAGE[] = {R.mipmap.pre_11_1, R.mipmap.pre_11_2,
                            R.mipmap.pre_11_3, R.mipmap.pre_11_4
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings11_1),
                            getResources().getString(R.string.Subheadings11_2),
                            getResources().getString(R.string.Subheadings11_3),
                            getResources().getString(R.string.Subheadings11_4)
                    };
                    this.TITLE = TITLE;
                }

                else if(headings.equalsIgnoreCase(getString(R.string.MainHeadings12))){

                    int IMAGE[] = {R.mipmap.pre_12_1, R.mipmap.pre_12_2,
                            R.mipmap.pre_12_3, R.mipmap.pre_12_4,R.mipmap.pre_12_5,R.mipmap.pre_12_6,
                            R.mipmap.pre_12_7, R.mipmap.pre_12_8
                    };
                    this.IMAGE = IMAGE;

                    String TITLE[] = {getResources().getString(R.string.Subheadings12_1),
                            getResources().getString(R.string.Subheadings12_2),
                            getResources().getString(R.string.Subheadings12_3),
                            getResources().getString(R.string.Subheadings12_4),
                            getResources().getString(R.string.Subheadings12_5),
                            getResources().getString(R.string.Subheadings12_6),
                            getResources().getString(R.string.Subheadings12_7),
                            getResources().getString(R.string.Subheadings12_8)};
                    this.TITLE = TITLE;
                }
            }
        }

        @Override
        public int getCount() {
            // The row count follows TITLE alone; a null TITLE gives 0, so the list never asks
            // getView for a row when nothing matched.
            return TITLE == null ? 0 : TITLE.length;
        }

        @Override
        public Object getItem(int i) {
            // Neither this nor getItemId is used by the click handler, which looks titles up by
            // position instead.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated from listviewforbreastfeeding on every call. That layout
            // must contain the imageView and textView ids used below.
            view = getLayoutInflater().inflate(R.layout.listviewforbreastfeeding,null);
            ImageView imageView = (ImageView)view.findViewById(R.id.imageView);
            TextView textView = (TextView)view.findViewById(R.id.textView);

            imageView.setImageResource(IMAGE[i]);  // This will set listview view single item one by one
            textView.setText(TITLE[i]);          // This will set listview each item name

            return view;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, including the toolbar's back arrow, closes this screen and returns to
        // the one that launched it.
        finish();
        return super.onOptionsItemSelected(item);
    }


}
