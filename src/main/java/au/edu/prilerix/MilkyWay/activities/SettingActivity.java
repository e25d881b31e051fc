/*
 * Shows the settings screen with the saved due date and baby birth date, read from the "is" shared
 * preferences, and opens SetDateActivity when the birthday row is tapped. onCreate sets up the
 * toolbar, the click listener and the two text views, then fills the views. onStart reads the same
 * two keys again, so dates changed on the date screen appear when the user comes back, because
 * onStart runs again on return. The toolbar's up arrow finishes the activity.
 */
package au.edu.prilerix.MilkyWay.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import au.edu.prilerix.MilkyWay.R;
import au.edu.prilerix.MilkyWay.modules.SetDateActivity;

/**
 * "Setting" page activity
 */

public class SettingActivity extends AppCompatActivity {

    private TextView username;
    private TextView userEmail;
    private ActionBarDrawerToggle mToggle;
    private DrawerLayout mDrawerLayout;
    private TextView birthdateTextView;//for showing birth date
    private TextView duedateTextView;//for showing due date
    private RelativeLayout babyBirthdayLayout;


    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings screen uses the activity_profile layout, so every view id looked up below
        // must exist in that layout.
        setContentView(R.layout.activity_profile);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The title is set as HTML so that the font tag renders it in white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Setting</font>"));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        babyBirthdayLayout=(RelativeLayout)findViewById(R.id.birthday);
        babyBirthdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Intent to go to SetDateActivity
                Intent setDateIntent=new Intent(SettingActivity.this,SetDateActivity.class);
                startActivity(setDateIntent);
            }
        });
        // Both text views must be assigned before the reads below, since onStart also writes to
        // them and runs after onCreate.
        duedateTextView=findViewById(R.id.datetext);
        birthdateTextView=findViewById(R.id.birthdaytext);
        //read the saved dates from the app preferences
        SharedPreferences settings = getSharedPreferences("is", Context.MODE_PRIVATE);
        // A missing key returns the "" default, so an unset date shows as blank text.
        String dueDate=settings.getString("duedate", "");
        String birthDate=settings.getString("birthdate", "");
        // On a missing key the due date view is simply emptied and no toast shows; the toast
        // branch runs only when getString itself yields null.
        if(dueDate!=null){
            duedateTextView.setText(dueDate);
        }else{
            Toast.makeText(this,"Can't read due date",Toast.LENGTH_SHORT).show();
        }
        if(birthDate!=null){
            birthdateTextView.setText(birthDate);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //read the saved dates from the app preferences
        SharedPreferences settings = getSharedPreferences("is", Context.MODE_PRIVATE);
        String dueDate=settings.getString("duedate", "");
        String birthDate=settings.getString("birthdate", "");
        // This repeats the read in onCreate, so the views are refreshed whenever the screen
        // becomes visible again, for example after SetDateActivity finishes.
        if(dueDate!=null){
            duedateTextView.setText(dueDate);
        }else{
            Toast.makeText(this,"Can't read due date",Toast.LENGTH_SHORT).show();
        }
        if(birthDate!=null){
            birthdateTextView.setText(birthDate);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home arrow closes this screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
