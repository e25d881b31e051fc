/*
 * A form for posting a new forum question, with a title and a description. Done checks that both
 * are non-empty. If they are, it saves a ForumQuestions with an empty user name and the current
 * time through DatabaseHelper and closes the screen. Otherwise it shows an alert and keeps the
 * form open with its text. The toolbar's back arrow closes the screen without saving.
 */
package au.edu.prilerix.MilkyWay.modules.forum;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import au.edu.prilerix.MilkyWay.R;
import au.edu.prilerix.MilkyWay.dbo.DatabaseHelper;
import au.edu.prilerix.MilkyWay.dbo.ForumQuestions;

import java.util.Date;

/*
*
* Post a question
*
* */
public class EditPostActivity extends AppCompatActivity {
    private EditText question;
    private EditText description;
    private Button done;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editpost);
        question = (EditText) findViewById(R.id.title);
        description = (EditText) findViewById(R.id.comment);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Edit Post</font>"));

        done = findViewById(R.id.sub_button);
        done.setText("Done");
        done.setVisibility(View.VISIBLE);
        done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The check comes before postForum, so nothing is written while either field is
                // empty.
                if (validateForm()) {
                    postForum();
                    finish();
                } else {
                    // Because it is not cancellable, only OK dismisses it. OK's handler does
                    // nothing, so the typed text stays in the form.
                    new AlertDialog.Builder(EditPostActivity.this).setTitle("Opps").setMessage("Please fill both question and description! ").setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Empty, just for pop up
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * The text is not trimmed, so a field holding only spaces counts as filled. For example, " "
     * passes.
     */
    private boolean validateForm() {
        String questionP = question.getText().toString();
        String descriptionP = description.getText().toString();
        if (!questionP.isEmpty() && !descriptionP.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }
    private void postForum(){
        // There is no sign-in, so the question carries no user name.
        new DatabaseHelper(this).addQuestion(new ForumQuestions(question.getText().toString(), "",
                description.getText().toString(), new Date()));
    }
}
