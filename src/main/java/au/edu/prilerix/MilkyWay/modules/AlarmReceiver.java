/*
 * Posts one of three reminder notifications when its broadcast arrives, chosen from the birth date
 * saved in the "is" preferences. onReceive builds a single tap action that opens HomepageActivity.
 * It picks the before-birth reminder when no date is stored, and otherwise compares today with the
 * birth date plus seven days and plus three months. Each reminder method passes its own ID and
 * text to post, which creates the channel and shows the notification.
 */
package au.edu.prilerix.MilkyWay.modules;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import au.edu.prilerix.MilkyWay.HomepageActivity;
import au.edu.prilerix.MilkyWay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Every reminder uses this one channel; on Android O and later a notification needs a channel.
     */
    private static final String CHANNEL_ID = "reminders";

    /**
     * These flags only stop the same receiver object from posting a reminder twice; they are not
     * saved, so a new instance starts with all three false.
     */
    private boolean bfFired = false;
    private boolean efFired = false;
    private boolean a3Fired = false;

    /**
     * Posts the reminder that is due today: before the birth while no birth date is saved, then at
     * the end of the first week and around three months after the birth date.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences settings = context.getSharedPreferences("is", Context.MODE_PRIVATE);
        String birthDate = settings.getString("birthdate", "");
        // Request code 0 with FLAG_UPDATE_CURRENT means all three reminders share one
        // PendingIntent, and FLAG_IMMUTABLE keeps its intent from being changed when it is sent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, HomepageActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The empty default from getString means no birth date has been saved yet.
        if (birthDate.isEmpty()) {
            beforeBirthNotification(context, contentIntent);
            return;
        }
        Calendar birth = Calendar.getInstance();
        try {
            // SetDateActivity writes the date as year-month-day, not zero padded.
            birth.setTime(new SimpleDateFormat("y-M-d").parse(birthDate));
        } catch (ParseException e) {
            // A date that fails to parse posts nothing, not even the before-birth reminder.
            return;
        }
        Calendar today = Calendar.getInstance();
        // Each offset starts from its own clone, so the week and month additions never stack on
        // one another.
        Calendar endOfFirstWeek = (Calendar) birth.clone();
        // Calendar.add rolls into the next year when needed, so a birth on day 360 of a 365-day
        // year gives day 2 of the following year.
        endOfFirstWeek.add(Calendar.DAY_OF_YEAR, 7);
        Calendar threeMonths = (Calendar) birth.clone();
        // If the target month is shorter, the day is clamped, so a birth on the 30th three months
        // before February lands on February's last day.
        threeMonths.add(Calendar.MONTH, 3);
        // The else-if posts at most one reminder per broadcast, and nothing at all on days that
        // match neither check.
        if (sameDay(today, endOfFirstWeek)) {
            EndOfFirstWeekNotification(context, contentIntent);
        } else if (sameDay(today, threeMonths)) {
            AroundThreeMonthNotification(context, contentIntent);
        }
    }

    /**
     * Compares only the year and the day of the year and ignores the time of day, so a broadcast
     * at any hour on the right day matches.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private void beforeBirthNotification(Context context, PendingIntent contentIntent){
        if (bfFired) return;
        bfFired = true;
        post(context, contentIntent, 1, "Before birth",
                "A reminder for the time before your baby's birth.");
    }

    private void EndOfFirstWeekNotification(Context context, PendingIntent contentIntent){
        if (efFired) return;
        efFired = true;
        post(context, contentIntent, 2, "End of the first week",
                "A reminder for the end of your baby's first week.");
    }

    private void AroundThreeMonthNotification(Context context, PendingIntent contentIntent){
        if (a3Fired) return;
        a3Fired = true;
        post(context, contentIntent, 3, "Around three months",
                "A reminder for your baby's third month.");
    }

    private void post(Context context, PendingIntent contentIntent, int id, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one again with the same ID does not add a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed IDs 1 to 3 mean a repeat replaces the earlier notification of the same kind
        // instead of stacking, and setAutoCancel removes it once tapped.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.pre_1_1)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
