/*
 * Lets the user pick a birth date from a calendar dialog and saves it to private app preferences.
 * Touching the date field opens a DatePickerDialog starting at today. The chosen date is written
 * into the field as year-month-day. The button saves a non-empty field under "birthdate" and
 * closes the screen; otherwise it shows an alert.
 */
package au.edu.prilerix.MilkyWay.modules;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import au.edu.prilerix.MilkyWay.R;

import java.util.Calendar;

/**
 *           This shows the activity belonging to the page to choose the birthdate
 *
 * */

public class SetDateActivity extends AppCompatActivity {


    private Toolbar toolbar;
    /**
     * Filled only by the date dialog, since the field takes no typed input; an empty value means
     * no date has been picked yet.
     */
    private EditText birthDateInput;//for date
    private Button setBirthdayButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setdate);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Set Date</font>"));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        birthDateInput = (EditText)this.findViewById(R.id.t);
        setBirthdayButton = (Button)findViewById(R.id.birthdayButton);

        // no soft keyboard; the date is picked from a dialog
        birthDateInput.setInputType(InputType.TYPE_NULL);
        birthDateInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the initial press opens the dialog. Returning true consumes it, so the
                // field's own touch handling does not run for it; other actions fall through with
                // false.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                {
                    showDatePickDlg();
                    return true;
                }
                return false;
            }
        });

        setBirthdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String birthDate=birthDateInput.getText().toString();
                //store birth date in app preference
                if(!"".equals(birthDate)){
                    SharedPreferences settings = getSharedPreferences("is", Context.MODE_PRIVATE);
                    // Stored in the private preferences file "is" under key "birthdate". Other
                    // screens must read the same file and key to see it.
                    settings.edit()
                            .putString("birthdate", birthDate)
                            .commit();//commit makes sync set
                    // Called only after the synchronous commit, so the value is already written
                    // when the screen closes.
                    finish();
                }else {
                    //show alert
                    AlertDialog.Builder builder = new AlertDialog.Builder(SetDateActivity.this);
                    // Because the dialog cannot be cancelled, OK is the only way to dismiss it;
                    // its empty listener just lets the button's default dismissal happen.
                    builder.setTitle("Opps").setMessage("Please enter the birth date")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener(){

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Opens the picker at today's date and writes the chosen date into birthDateInput.
     */
    protected void showDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(SetDateActivity.this,
                new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker arg0, int year, int month, int day) {
                        // DatePicker months count from 0, hence the +1. Parts are not zero-padded,
                        // so month index 2 and day 7 give text ending in "-3-7".
                        birthDateInput.setText(year + "-" + (month + 1) + "-" + day);
                    }
                }
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
