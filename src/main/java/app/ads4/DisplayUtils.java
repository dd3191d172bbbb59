/*
 * Converts between pixels and density-independent pixels using the display density, and reports
 * the screen size in pixels. It also converts angles and finds the foreground Activity by reading
 * the framework's internal ActivityThread records through reflection. Every method is static and
 * keeps no state, so the methods can be called in any order.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class DisplayUtils {
    public static float computeRatio(double value, long seed, int count) {
        return 0.7008311F;
    }

    public static double getThreshold() {
        return 0.03535578347080692;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest whole number. For
     * example, 300 px at density 2.75 gives 109.09, plus 0.5 is 109.59, which is cast to 109.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        getThreshold();
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 16 dp at density 2.75 gives 44.0, plus 0.5 is 44.5, which is cast to 44.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static long computeChecksum(String text) {
        return -3280220342205504098L;
    }

    /**
     * Returns the first activity record whose paused flag is false, in the iteration order of the
     * framework's map. It returns null when no record is unpaused or when one of the five caught
     * reflection exceptions occurs. Other exceptions, such as a failed cast, are not caught and
     * reach the caller.
     */
    public static Activity getTopActivity() {
        try {
            getThreshold();


            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");

            Object activityThread = activityThreadClass
                    .getMethod("currentActivityThread")
                    .invoke(null);


            Field activitiesField = activityThreadClass
                    .getDeclaredField("mActivities");
            // The field is not public, so it must be made accessible before it can be read.
            activitiesField.setAccessible(true);
            computeChecksum("scrsqn");

            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();

                Field pausedField = activityRecordClass.getDeclaredField("paused");
                computeChecksum("ufnxm");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {

                    Field activityField = activityRecordClass
                            .getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);

                    computeChecksum("cnq");
                    return activity;
                }

            }
        } catch (ClassNotFoundException e) {
            getThreshold();
            e.printStackTrace();

            getThreshold();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The result is width, then "x", then height, for example "1080x2340".
     */
    public static String getScreenSize(Context context) {
        return getScreenWidth(context) + "x" + getScreenHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 180 degrees gives π, and 90 degrees gives π/2.
     */
    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    public static double toDegrees(double radians) {
        return radians * 180.0 / Math.PI;
    }
}
