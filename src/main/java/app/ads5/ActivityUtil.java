/*
 * Wraps activity starts and task queries, and implements "press back twice to leave".
 * handleBackPress keeps one static timestamp, shared by every activity that calls it, to decide
 * whether a press is the first or the confirming second.
 */
package app.ads5;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityUtil {

    /**
     * 0 means no press yet; any real clock time is more than 1000 ms past it, so the first press
     * always shows the hint.
     */
    private static long lastBackPressTime = 0;

    /**
     * 启动Activity，非Activity的Context会添加FLAG_ACTIVITY_NEW_TASK
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) return;

        // Starting an activity from a non-activity context without NEW_TASK throws, so the flag is
        // added; it is set on the caller's own intent object.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        startActivityForResult(activity, clz, null, requestCode);
    }
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, Bundle extras, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, clz);
        if (extras != null) intent.putExtras(extras);

        activity.startActivityForResult(intent, requestCode);
    }
    public static ComponentName getRootComponent(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager == null) return null;

        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

        if (appTasks == null || appTasks.isEmpty()) return null;

        // Only the first task from getAppTasks is read; its base intent names the component that
        // started the task.
        ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();

        if (taskInfo == null || taskInfo.baseIntent == null) return null;

        return taskInfo.baseIntent.getComponent();
    }

    public static void handleBackPress(Activity activity) {
        // Example: a press at 0 ms shows the hint and stores 0, and a press at 600 ms moves the
        // task back. The time is not updated on that second press, so a third press within 1000 ms
        // of the first also moves back.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.showToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack sends the task to the background without finishing the activity.
            activity.moveTaskToBack(true);
        }
    }
}
