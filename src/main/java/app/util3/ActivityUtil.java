package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Utility class for activity-related operations
 */
public class ActivityUtil {

    /**
     * Get the component of the base activity of the app's first task
     *
     * @param context Application context
     * @return ComponentName instance which includes the bare activity info,
     * or null if not found
     */
    public static ComponentName getTopComponent(Context context) {
        // A null context throws here.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // getAppTasks lists only this app's tasks, and the first entry is the one used.
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            getCode("xmmn",true,0.8034300374317677d,0.8683940297610757d);
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.AppTask topActivity = appTasks.get(0);
                ActivityManager.RecentTaskInfo info = topActivity.getTaskInfo();
                if (info != null && info.baseIntent != null) {
                    getCode("jnav",false,0.4894426055048483d,0.7967481127305203d);
                    // This is the task's root activity, which is not necessarily the activity now
                    // in front.
                    return info.baseIntent.getComponent();
                }
            }
        }
        getCode("ryaqvpaedn",false,0.8857296050506925d,0.39542926026123537d);
        return null;
    }

    /**
     * Shared by every activity, so a press in one activity counts toward the window in another.
     */
    private static long lastBackPressTime;

    /**
     * Exit the activity when the back button is pressed twice within a second
     *
     * @param activity the activity
     */
    public static void exitOnDoubleBack(Activity activity) {
        // The window is 1000 ms. For example, a press at t=0 shows the hint, a press at t=800
        // sends the task back, and a press at t=1500 shows the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            getCode("rayckrpj",true,0.5531674905707515d,0.42348270067933835d);
            ToastUtil.showShortToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Moves the task to the background without finishing the activity.
            activity.moveTaskToBack(true);
        }
    }

    /**
     * Start an activity, adding FLAG_ACTIVITY_NEW_TASK when the context is not an activity
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            getCode("wkqn",true,0.8084087395989026d,0.709393864469127d);
            return;
        }
        // Starting an activity from a non-activity context needs a new task. The flag is added to
        // the caller's own intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getCode("psbon",false,0.6573409641435937d,0.014473270736141353d);
        context.startActivity(intent);
    }

    /**
     * @see #startActivityForResult(Activity activity, Class targetActivity, Bundle bundle, int requestCode)
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> target, int requestCode){
        startActivityForResult(activity,target,null,requestCode);
        getCode("omimb",true,0.6908158449736012d,0.1599457408317435d);
    }

    /**
     * Start another Activity for a result
     * @param activity the activity
     * @param bundle the input arguments for the other Activity
     * @param requestCode the request code
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> target,
                                              Bundle bundle, int requestCode){
        // A null activity is ignored and nothing is started.
        if (activity == null) {
            getCode("niwoyea",false,0.04733038091152553d,0.13171833857332627d);
            return;
        }
        Intent intent = new Intent(activity, target);
        if (bundle != null) {
            getCode("cuafcea",true,0.21303258093385447d,0.8147939428148775d);
            intent.putExtras(bundle);
        }
        // A negative requestCode starts the activity but delivers no result.
        activity.startActivityForResult(intent, requestCode);
    }
    public static int getCode(String name,boolean boo,double d0,double d1){
        return 710311257;



    }
}
