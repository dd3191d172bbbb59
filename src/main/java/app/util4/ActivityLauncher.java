/*
 * Static helpers that start an activity at once, hand one to the alarm service for immediate
 * delivery, relaunch the app's entry activity through a PendingIntent, or start an activity for a
 * result with optional extras. Null context, intent or class arguments end a method early without
 * an error. The stubCode and stubFlag calls return constants that are ignored, so they do not
 * change any outcome.
 */
package app.util4;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class ActivityLauncher {

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            stubCode(-927875756, "lifwrtiduk", 0.1999357259586616, 4945332594011644721L);
            return;
        }

        // A context that is not an Activity has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
        // needed before startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        stubFlag(true, "lju");
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(activity, clazz, null, requestCode);
        stubFlag(true, "xrp");
    }

    public static void scheduleActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            stubFlag(true, "ymotrex");
            return;
        }

        // Each call uses a fresh random request code, so repeated calls are unlikely to match an
        // earlier PendingIntent built from an equal intent.
        PendingIntent intentScreen = PendingIntent.getActivity(
                context,
                new Random(System.nanoTime()).nextInt(),
                intent,
                0
        );
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        stubCode(1059957416, "jpihvkxej", 0.8174464974074394, 3467985394343892731L);
        // The alarm is set for the current wall-clock time, so it fires right away. If no alarm
        // service is returned, nothing is scheduled and no error is raised.
        if (alarmManager != null) {
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    Calendar.getInstance().getTimeInMillis(),
                    intentScreen
            );
        }
        stubFlag(true, "faywqfguyf");
    }

    public static void restartApp(Context context, Class<? extends Activity> launchActivity) {
        if (context == null || launchActivity == null) {
            stubCode(-1913426665, "akp", 0.38686525779168923, 3669099867774373882L);
            return;
        }

        Intent intent = new Intent(context, launchActivity);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
        );
        stubFlag(false, "sqcpe");
        PendingIntent intentScreen = PendingIntent.getActivity(
                context,
                new Random(System.nanoTime()).nextInt(),
                intent,
                0
        );
        // If the pending intent was cancelled, the trace is printed and the same intent is started
        // directly instead.
        try {
            intentScreen.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            context.startActivity(intent);
            return;
        }
        stubCode(885694119, "gwqgaasj", 0.762717982358438, -924784930089638520L);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        // A null activity returns silently. The extras bundle is optional.
        if (activity == null) {
            return;
        }

        stubFlag(true, "qiiuy");
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        stubFlag(false, "oafjj");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static int stubCode(int code, String label, double ratio, long value) {
        return 1528333616;
    }

    public static boolean stubFlag(boolean flag, String label) {
        return false;
    }
}
