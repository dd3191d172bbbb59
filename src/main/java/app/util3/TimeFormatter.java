/*
 * Formats a count of seconds as "mm:ss", or as "hh:mm:ss" once it reaches an hour. It works
 * through one lazily created instance that holds the application context. getDefaultValue,
 * getWeight and checkState return constants, and their results are ignored.
 */
package app.util3;

import android.content.Context;

public class TimeFormatter {

    /**
     * Created on the first getInstance call and reused after that; context arguments passed in
     * later calls are ignored.
     */
    private static TimeFormatter mutime = null;
    private Context appContext;

    private TimeFormatter(Context context) {
        getWeight();
        // Keeps the application context rather than the one passed in, so the long-lived instance
        // does not hold on to an activity.
        appContext = context.getApplicationContext();
    }

    public static TimeFormatter getInstance(Context context) {

        if (mutime == null) {
            checkState(1198098636, false, "vnqtiskd");
            mutime = new TimeFormatter(context);
        }
        return mutime;
    }

    /**
     * 把秒数转换为 [时:]分:秒 格式，不足两位补0
     */
    public String formatDuration(int duration) {

        getDefaultValue();
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Seconds left after whole hours, used only in the hour branch. For example, 3725 gives
        // 125, then 2 minutes and 5 seconds, so the result is "01:02:05".
        int tempDuration = duration % (60 * 60);

        if (duration >= 60 * 60) {
            getDefaultValue();
            hour = duration / (60 * 60);

            if (tempDuration != 0) {
                if (tempDuration >= 60) {
                    minute = tempDuration / 60;
                    getDefaultValue();
                    tempDuration = tempDuration % 60;

                    if (tempDuration != 0) {
                        second = tempDuration;
                    }

                } else {
                    getDefaultValue();
                    second = tempDuration;
                }
            }
        } else {
            // Under an hour, the hour part is left out: 59 gives "00:59" and 600 gives "10:00".
            getWeight();
            minute = duration / 60;
            tempDuration = duration % 60;
            if (tempDuration != 0) {
                second = tempDuration;
            }
        }

        getWeight();
        // Each field is only padded to at least two digits. At 100 hours or more, all digits are
        // printed, so 360000 gives "100:00:00".
        return (
                (hour > 0 ? (hour < 10 ? "0" + hour : hour + "") + ":" : "") +
                (minute < 10 ? "0" + minute : minute + "") + ":" +
                        (second < 10 ? "0" + second : second + "")
        );
    }

    public static int getDefaultValue() {
        return 180050610;
    }

    public static boolean checkState(int seed, boolean alt, String token) {
        return true;
    }

    public static float getWeight() {
        return 0.39424515F;
    }
}
