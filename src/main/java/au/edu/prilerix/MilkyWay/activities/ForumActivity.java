/*
 * Shows the stored forum questions as a scrolling list and connects the toolbar and navigation
 * drawer to the app's other screens. onCreate sets up the toolbar, the drawer toggle and a
 * RecyclerView backed by the inner ForumAdaptor. onStart then refills the adaptor's parallel lists
 * from DatabaseHelper.getQuestions(), so the list is rebuilt each time the screen becomes visible.
 * Each row is filled through a ForumViewHolder and, when tapped, opens CommentActivity with that
 * question's key. The options menu starts EditPostActivity for a new post, and the drawer items
 * start other activities or open an external web page.
 */
package au.edu.prilerix.MilkyWay.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.edu.prilerix.MilkyWay.HomepageActivity;
import au.edu.prilerix.MilkyWay.R;
import au.edu.prilerix.MilkyWay.dbo.DatabaseHelper;
import au.edu.prilerix.MilkyWay.dbo.ForumAnswer;
import au.edu.prilerix.MilkyWay.dbo.ForumQuestions;
import au.edu.prilerix.MilkyWay.modules.forum.CommentActivity;
import au.edu.prilerix.MilkyWay.modules.forum.EditPostActivity;
import au.edu.prilerix.MilkyWay.modules.forum.SpaceItemDecoration;

import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ForumActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    NavigationView mDraw;
    DrawerLayout mDrawLayout;
    ActionBarDrawerToggle mToggle;
    Toolbar toolbar;

    private RecyclerView forumView;
    private ForumAdaptor forumAdaptor;

    /**
     * Points to the same list object as the adaptor's pIDs, not a copy, so it follows every refill
     * made in onStart without being reassigned.
     */
    private List<String> questionkey;

    /**
     * Opened by the forumicon drawer item in an external viewer instead of starting an activity.
     */
    private static String URL_ABAFACEBOOK = "https://www.facebook.com/ozbreastfeeding";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);

        //Initilize toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //find views
        forumView = findViewById(R.id.forum_list);
        mDrawLayout = findViewById(R.id.forum_drawLayout);
        forumAdaptor = new ForumAdaptor(this);
        // The key list can only be taken once the adaptor exists; it is still empty here and is
        // filled in onStart.
        questionkey = forumAdaptor.getQuestionKey();
        forumView.setLayoutManager(new LinearLayoutManager(this));
        forumView.addItemDecoration(new SpaceItemDecoration(30));
        forumView.setAdapter(forumAdaptor);

        mToggle = new ActionBarDrawerToggle(this,mDrawLayout,R.string.open,R.string.close);
        mDrawLayout.addDrawerListener(mToggle);
        // Brings the toggle's icon state in line with whether the drawer is currently open.
        mToggle.syncState();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Replaces the up arrow enabled above with the menu icon; tapping it reaches
        // onOptionsItemSelected, where mToggle opens or closes the drawer.
        toolbar.setNavigationIcon(R.drawable.menu25);
        // The title is passed through Html.fromHtml so the font tag renders it in white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Forum</font>"));

        mDraw = (NavigationView) findViewById(R.id.navigation);
        mDraw.setNavigationItemSelectedListener(this);

    }
    @Override
    public void onStart() {
        super.onStart();
        // Reloads the stored questions, so a question or answer posted meanwhile shows.
        forumAdaptor.pIDs.clear();
        forumAdaptor.pNames.clear();
        forumAdaptor.pQuestions.clear();
        forumAdaptor.pDescriptions.clear();
        forumAdaptor.pAnswers.clear();
        forumAdaptor.pDates.clear();
        // Gives text such as 14:07 for the time, with 24-hour hours and a four-digit year first.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
        // Each entry appends exactly one element to every list, keeping index i of each list on
        // the same question; answers go into pAnswers under the question's key rather than by
        // index.
        for (Map.Entry<String, ForumQuestions> entry : new DatabaseHelper(this).getQuestions().entrySet()) {
            ForumQuestions question = entry.getValue();
            forumAdaptor.pIDs.add(entry.getKey());
            forumAdaptor.pNames.add(question.name);
            forumAdaptor.pQuestions.add(question.question);
            forumAdaptor.pDescriptions.add(question.description);
            forumAdaptor.pAnswers.put(entry.getKey(), question.answers);
            forumAdaptor.pDates.add(dateFormat.format(question.date));
        }
        // Without this call the RecyclerView keeps showing the rows it had before the refill.
        forumAdaptor.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Holds the questions as parallel lists indexed by row position, plus answers keyed by
     * question ID; getItemCount uses pIDs, so every list must have the same length.
     */
    private class ForumAdaptor extends RecyclerView.Adapter<ForumViewHolder> {

        private Context mContext;
        private List<String> pIDs = new ArrayList<>();
        private List<String> pNames = new ArrayList<>();
        private List<String> pQuestions = new ArrayList<>();
        private List<String> pDescriptions = new ArrayList<>();
        private Map<String ,List<ForumAnswer>> pAnswers = new HashMap<>();
        private List<String> pDates = new ArrayList<>();

        public ForumAdaptor(Context context) {
            mContext = context;
        }

        @NonNull
        @Override
        public ForumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.listviewforforum,parent,false);

            return new ForumViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ForumViewHolder holder, final int position) {
            // A ForumQuestions is rebuilt here only to use countNumofAns; the date is passed as
            // null because the row shows the preformatted pDates text instead.
            ForumQuestions question = new ForumQuestions(pQuestions.get(position), pNames.get(position),
                    pDescriptions.get(position), pAnswers.get(pIDs.get(position)), null);
            holder.ask.setText(question.name);
            holder.title.setText(question.question);
            holder.description.setText(question.description);
            holder.date.setText(pDates.get(position));
            // Two stored answers show as "2 answers"; when no answer list is stored for this ID,
            // countNumofAns gives "0 answers".
            holder.answer.setText(question.countNumofAns() + " answers");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CommentActivity.class);
                    // Because questionkey is pIDs, this sends the ID of the tapped row under the
                    // extra "Key", using the position captured when the row was bound.
                    intent.putExtra("Key", questionkey.get(position));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pIDs.size();
        }

        /**
         * Returns the live list rather than a copy, so callers see every later clear and refill.
         */
        public List<String> getQuestionKey(){
            return pIDs;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.forummenu,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The post action is checked before the drawer toggle; coming back from EditPostActivity
        // runs onStart again, which reloads the list.
        if (item.getItemId() == R.id.post) {
            startActivity(new Intent(this, EditPostActivity.class));
            return true;
        }
        if (mToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Each item that starts an activity first closes the drawer without animation, and unknown
        // items return false so the click is left unhandled.
        switch (menuItem.getItemId()){
            case R.id.homeicon:
                Intent intent = new Intent(this,HomepageActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent);
                return true;

            case R.id.faqicon:
                Intent intent1= new Intent(this, FaqActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent1);
                return true;

            case R.id.surveyicon:
                Intent intent2 = new Intent(this, SurveyActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent2);
                return true;



            case R.id.forumicon:
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse(URL_ABAFACEBOOK));
                startActivity(intent3);
                return true;


            case R.id.settingicon:
                Intent intent4 = new Intent(this, SettingActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent4);
                return true;

            case R.id.milkicon:
                Intent intent5 = new Intent(this, DoubtMilkActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent5);
                return true;

            case R.id.preparationicon:
                Intent intent6 = new Intent(this, BestPreparationActivity.class);
                mDrawLayout.closeDrawer(GravityCompat.START,false);
                startActivity(intent6);
                return true;


            default: return false;

        }
    }
    /**
     * Looks up the five text views once for each inflated row, so binding only sets their text.
     */
    private static class ForumViewHolder extends RecyclerView.ViewHolder{
        public TextView ask;
        public TextView answer;
        public TextView title;
        public TextView description;
        public TextView date;

        public ForumViewHolder(View forumView){
            super(forumView);

            ask = forumView.findViewById(R.id.user);
            answer = forumView.findViewById(R.id.answer);
            title = forumView.findViewById(R.id.title);
            description = forumView.findViewById(R.id.description);
            date = forumView.findViewById(R.id.date);
        }

    }
}
