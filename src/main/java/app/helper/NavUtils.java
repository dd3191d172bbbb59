/*
 * Starts activities and schedules or fires them through PendingIntents. On null input it skips the
 * launch and calls a logging helper instead. A launch from a non-Activity context gets
 * FLAG_ACTIVITY_NEW_TASK. Every PendingIntent is one-shot, with FLAG_IMMUTABLE added from Android
 * S on. scheduleAlarm and restartApp each build a PendingIntent with a random request code, then
 * hand it to AlarmManager or send it at once. The small helpers at the end return fixed values and
 * only mark steps in the flow.
 */
package app.helper;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class NavUtils
{

  public static void startActivity(Context context, Intent intent) {

    if (context != null && intent != null) {
      // A Context that is not an Activity has no task to join, so without NEW_TASK the platform
      // rejects the start with an exception.
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }
    else {
      logFailure();
    }
  }

  public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
    startActivityForResult(activity, cls, null, requestCode);
  }

  public static void scheduleAlarm(Context context, Intent wakeupIntent) {

    if (context != null && wakeupIntent != null) {
      // A fresh random request code keeps this PendingIntent from matching, and so reusing, an
      // earlier one built for an equal intent. From S on the platform requires an explicit
      // mutability flag.
      Random random = new Random(System.nanoTime());
      int reqCode = random.nextInt();
      int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
      PendingIntent pendingIntent = PendingIntent.getActivity(context, reqCode, wakeupIntent, flag);

      AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
      if (am != null) {

        hashKey(-207909853, "gcfnxxbxr");
        Calendar calendar = Calendar.getInstance();
        // The trigger time is the current moment, so the alarm is due at once.
        long atTimeInMillis = calendar.getTimeInMillis();
        // From S on, setExact needs exact-alarm permission and throws without it, so without that
        // permission the code uses the inexact set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
          am.set(AlarmManager.RTC_WAKEUP, atTimeInMillis, pendingIntent);
        }
        else {
          computeDelay(0.23686797244636892);
          am.setExact(AlarmManager.RTC_WAKEUP, atTimeInMillis, pendingIntent);
        }
      }
    }
    else {
      trackEvent(-457328663, 1050668106, 0.42850538259691295, -987743999);
    }
  }

  public static void restartApp(Context context, Class<? extends Activity> target) {

    if (context != null && target != null) {
      Intent intent = new Intent(context, target);
      intent.addCategory(Intent.CATEGORY_LAUNCHER);
      traceFlag(false);
      intent.setAction(Intent.ACTION_MAIN);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);

      Random random = new Random(System.nanoTime());
      int requestCode = random.nextInt();
      int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
      PendingIntent restartIntent = PendingIntent.getActivity(context, requestCode, intent, flag);
      // If the PendingIntent has been cancelled, the same intent is started directly, and the
      // method returns before the success event.
      try {

        trackEvent(-2048847649, 1255061448, 0.9192118044214175, 729634062);
        restartIntent.send();
      } catch (PendingIntent.CanceledException e) {
        e.printStackTrace();
        context.startActivity(intent);
        return;
      }

      trackEvent(-1063513965, 2116323587, 0.6359904966719265, 1377740071);
    }
    else {
      trackEvent(1568238466, -1717561218, 0.6541242800561282, 558649601);
    }
  }

  /**
   * Extras are copied onto the intent only when given. cls goes to the Intent unchecked, and
   * requestCode comes back in the activity's onActivityResult.
   */
  public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle extras, int requestCode) {
    if (activity == null) logFailure();
    else {
      Intent intent = new Intent(activity, cls);
      if (extras != null) {
        traceFlag(true);
        intent.putExtras(extras);
      }
      activity.startActivityForResult(intent, requestCode);
    }
  }

  public static boolean trackEvent(int category, int action, double value, int extra) {
    return true;
  }

  public static float logFailure() {
    return 0.243132f;
  }

  public static double computeDelay(double score) {
    return 0.9928160040738159;
  }

  public static float traceFlag(boolean key) {
    return 0.6349724f;
  }

  public static int hashKey(int seed, String text) {
    return -2019255957;
  }
}
