/*
 * Acts only as an entry point: onCreate forwards straight to HomepageActivity and finishes, so
 * this activity does not stay on the back stack. It also holds a due-date preference reader and a
 * date picker that writes into an input box.
 */
package au.edu.prilerix.MilkyWay;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {

    private boolean isFirst() {

        // Reads the key duedate from the private preferences file named is, defaulting to an empty
        // string when none is saved.
        SharedPreferences preferences = getSharedPreferences("is",
                Context.MODE_PRIVATE);
        String duedate = preferences.getString("duedate", "");
        return duedate == "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            startActivity(new Intent(this, HomepageActivity.class));

            finish();
    }


    private EditText dueDateInput;  // edit text box
    private TextView dueDateLabel;  // calendar label


    /**
     * date picker dialog for the due date
     */
    protected void showDatePickDlg()
    {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens preset to the current year, month and day from Calendar.
        DatePickerDialog datePickerDialog= new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months count from 0, hence the +1. Fields are not
                        // zero-padded, so month index 8 with day 5 becomes year-9-5.
                        dueDateInput.setText(year + "-" + (month + 1) + "-" + day);

                    }
                },calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
