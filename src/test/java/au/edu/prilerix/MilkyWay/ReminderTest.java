/*
 * Robolectric tests check that HomepageActivity schedules a daily broadcast alarm to
 * AlarmReceiver, and that the receiver posts a milestone notification chosen by the saved birth
 * date. birthDate writes the date into the "is" preferences the way the app stores it. receive
 * runs the receiver once and returns every notification still posted. assertPosted then requires
 * exactly one, with the expected title and a tap target of HomepageActivity.
 */
package au.edu.prilerix.MilkyWay;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import au.edu.prilerix.MilkyWay.modules.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * Robolectric gives each test a fresh application, so preferences and posted notifications
     * start empty in every test.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Saves the birth date as SetDateActivity writes it, moved from today by the given amount. */
    private void birthDate(int field, int amount) {
        Calendar date = Calendar.getInstance();
        // Calendar.add carries into larger fields, so going back 7 days from 3 January gives 27
        // December of the year before.
        date.add(field, amount);
        // MONTH is zero-based, hence the +1, and nothing is zero-padded, so 5 March 2026 is saved
        // as "2026-3-5". commit writes synchronously, so the value is stored before the receiver
        // reads it.
        context.getSharedPreferences("is", Context.MODE_PRIVATE).edit().putString("birthdate",
                date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH)).commit();
    }

    private List<Notification> receive(AlarmReceiver receiver) {
        receiver.onReceive(context, new Intent(context, AlarmReceiver.class));
        // The shadow lists every notification still posted, not only the ones from this call, so
        // callers clear it with cancelAll before counting new posts.
        return shadowOf(notifications).getAllNotifications();
    }

    private void assertPosted(List<Notification> posted, String title) {
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is the one wrapped by the notification's PendingIntent, which is what a
        // tap would open.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomepageActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void homeSchedulesTheDailyAlarmForTheRegisteredReceiver() {
        // setup drives create, start and resume, so scheduling done in any of those has happened
        // by the next line.
        Robolectric.buildActivity(HomepageActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // With no alarm scheduled this returns null, and the following line fails.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), broadcast.getComponent().getClassName());
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        // Exactly one manifest receiver must match, otherwise the alarm would fire with nothing to
        // handle it.
        assertEquals(1, context.getPackageManager().queryBroadcastReceivers(broadcast, 0).size());
    }

    @Test
    public void beforeBirthIsPostedOncePerReceiverWhileNoBirthDateIsSaved() {
        AlarmReceiver receiver = new AlarmReceiver();
        assertPosted(receive(receiver), "Before birth");
        notifications.cancelAll();
        // The same receiver instance called again posts nothing, so a second alarm does not repeat
        // the pre-birth reminder.
        assertEquals(0, receive(receiver).size());
    }

    @Test
    public void endOfFirstWeekIsPostedSevenDaysAfterBirth() {
        birthDate(Calendar.DAY_OF_YEAR, -7);
        assertPosted(receive(new AlarmReceiver()), "End of the first week");
    }

    @Test
    public void aroundThreeMonthsIsPostedThreeMonthsAfterBirth() {
        // Calendar clamps the day, so three months back from 31 May lands on the last day of
        // February.
        birthDate(Calendar.MONTH, -3);
        assertPosted(receive(new AlarmReceiver()), "Around three months");
    }

    @Test
    public void nothingIsPostedOnOtherDays() {
        // Two days after birth matches no milestone, so nothing may be posted.
        birthDate(Calendar.DAY_OF_YEAR, -2);
        assertEquals(0, receive(new AlarmReceiver()).size());
    }
}
