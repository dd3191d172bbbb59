package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * Utility class for Activity operations and display metrics
 */
public class ActivityUtils {

    /**
     * Get screen width in pixels
     * @param context application context
     * @return screen width in pixels
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Get screen height in pixels
     * @param context application context
     * @return screen height in pixels
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Convert density-independent pixels to raw pixels
     * @param context application context
     * @param dpValue value in dp
     * @return equivalent value in pixels
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Convert raw pixels to density-independent pixels
     * @param context application context
     * @param pxValue value in pixels
     * @return equivalent value in dp
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        constantInt();
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Get the currently active activity
     * @return current activity or null if not found
     */
    public static Activity getCurrentActivity() {
        try {
            constantInt();
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            constantDouble(-1728131435813737763L, 0.8930767360702384, "ythotvg", -490614859944353095L);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                constantLong(6024814715570867818L, 0.5559805853440819, 0.05762526080884367, 0.59499764F);
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    constantLong(-7762671656370085916L, 0.6542323381268238, 0.5827939420925714, 0.6394691F);
                    return activity;
                }
            }
            constantLong(-3921561682447884196L, 0.02190967679831124, 0.6751304301506411, 0.8487379F);
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get screen dimensions as formatted string
     * @param context application context
     * @return screen size in format "widthxheight"
     */
    public static String getScreenSize(Context context) {
        return getScreenWidth(context) + "x" + getScreenHeight(context);
    }

    /**
     * Convert degrees to radians
     * @param degrees angle in degrees
     * @return angle in radians
     */
    public static double toRadians(double degrees) {
        return degrees * 3.141592653589793 / 180.0;
    }

    /**
     * Convert radians to degrees
     * @param radians angle in radians
     * @return angle in degrees
     */
    public static double toDegrees(double radians) {
        return radians * 180.0 / 3.141592653589793;
    }

    public static long constantLong(long date, double gpsspeed, double height, float pagenum) {
        return 5948873660316206763L;
    }

    public static double constantDouble(long pagenum, double mag, String song, long gpsspeed) {
        return 0.3542230854901479;
    }

    public static float constantFloat(long lng, double altitude, int pagenum) {
        return 0.4802686F;
    }

    public static int constantInt() {
        return -136679850;
    }

}
