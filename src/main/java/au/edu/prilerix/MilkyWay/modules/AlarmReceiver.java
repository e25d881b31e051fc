package au.edu.prilerix.MilkyWay.modules;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Instance fields, so every new receiver instance starts with all three flags false.
     */
    private boolean bfFired = false;
    private boolean efFired = false;
    private boolean a3Fired = false;

    @Override
    public void onReceive(Context context, Intent intent) {

    }


    private void beforeBirthNotification(Context context, PendingIntent contentIntent){

    }

    private void EndOfFirstWeekNotification(Context context, PendingIntent contentIntent){

    }

    private void AroundThreeMonthNotification(Context contest, PendingIntent contentIntent){

    }

}
