/*
 * Lets the user write an answer to one forum question and saves it through DatabaseHelper. The
 * question must arrive as the launching Intent's "Key" extra, and onCreate throws when that extra
 * is absent. Pressing Post stores the text with the current time and closes the screen.
 */
package au.edu.prilerix.MilkyWay.modules.forum;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import au.edu.prilerix.MilkyWay.R;
import au.edu.prilerix.MilkyWay.dbo.DatabaseHelper;
import au.edu.prilerix.MilkyWay.dbo.ForumAnswer;

import java.util.Date;

/*
*
* Answer a question
*
* */

public class CommentActivity extends AppCompatActivity {
    private Button done;
    private EditText comment;
    private Toolbar toolbar;
    private String questionKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        done = findViewById(R.id.sub_button);
        done.setText("Post");
        done.setVisibility(View.VISIBLE);
        done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Saves whatever is in the field, including empty text, and then closes the
                // screen.
                postAnswer();
                finish();
            }
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Share your Comment</font>"));

        toolbar.setNavigationIcon(R.drawable.back_arrow);

        // Get Intent Data
        Intent viewAnswerIntent = getIntent();
        // Check
        questionKey = viewAnswerIntent.getStringExtra("Key");
        // This check runs before onCreate returns, so a missing key stops the screen before Post
        // can be pressed and before anything is saved.
        if (questionKey == null) {
            throw new IllegalArgumentException("Must pass Question Key");
        }

        comment = findViewById(R.id.comment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen, including the up arrow in the toolbar.
        finish();
        return super.onOptionsItemSelected(item);
    }
    private void postAnswer() {
        // There is no sign-in, so the answer carries no user name.
        new DatabaseHelper(this).addAnswer(questionKey, new ForumAnswer(comment.getText().toString(), "", new Date()));
    }
}
