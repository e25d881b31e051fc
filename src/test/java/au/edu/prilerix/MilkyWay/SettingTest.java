/*
 * Robolectric tests cover SettingActivity, which shows the due and birth dates from the "is"
 * preferences, and SetDateActivity, which picks and saves a birth date. The first test seeds both
 * dates and checks they are shown. It then checks that the birthday row starts SetDateActivity,
 * that the text is re-read after a stop and restart, and that the home arrow finishes the screen.
 * The second test checks the empty-field alert, then a pick through the DatePickerDialog and the
 * save that finishes the activity.
 */
package au.edu.prilerix.MilkyWay;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import au.edu.prilerix.MilkyWay.activities.SettingActivity;
import au.edu.prilerix.MilkyWay.modules.SetDateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The same preference file the activities use. It is empty at the start of each test.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("is", Context.MODE_PRIVATE);

    /**
     * Only ACTION_DOWN is sent, with no ACTION_UP, so this reaches a touch listener that acts on
     * the down event rather than a click listener.
     */
    static void touch(android.view.View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void settingShowsTheSavedDatesOpensSetDateAndRefreshesOnReturn() {
        prefs.edit().putString("duedate", "2026-1-2").putString("birthdate", "2026-1-9").commit();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        assertEquals("2026-1-2", ((TextView) screen.findViewById(R.id.datetext)).getText().toString());
        assertEquals("2026-1-9", ((TextView) screen.findViewById(R.id.birthdaytext)).getText().toString());

        screen.findViewById(R.id.birthday).performClick();
        // Robolectric records the intent but does not run SetDateActivity, so the test stands in
        // for it by writing the preference itself below.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetDateActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop();
        prefs.edit().putString("birthdate", "2026-2-3").commit();
        // Going through restart and resume, not a new create, proves the birthday text is reloaded
        // on return.
        controller.restart().resume();
        assertEquals("2026-2-3", ((TextView) screen.findViewById(R.id.birthdaytext)).getText().toString());

        // android.R.id.home is the action bar's up arrow.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickedBirthDateIsSavedAndAnEmptyFieldShowsOpps() {
        SetDateActivity screen = Robolectric.buildActivity(SetDateActivity.class).setup().get();
        screen.findViewById(R.id.birthdayButton).performClick();
        // With the field still empty, saving must show the alert and keep the screen open.
        assertEquals("Opps", Dialogs.latestTitle());
        assertFalse(screen.isFinishing());

        EditText field = screen.findViewById(R.id.t);
        touch(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March, and the field should read
        // "2026-3-5".
        picker.updateDate(2026, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Running pending main-looper tasks lets the picker's date-set callback update the field
        // before it is read.
        shadowOf(screen.getMainLooper()).idle();
        assertEquals("2026-3-5", field.getText().toString());
        screen.findViewById(R.id.birthdayButton).performClick();
        assertEquals("2026-3-5", prefs.getString("birthdate", ""));
        assertTrue(screen.isFinishing());
    }
}
