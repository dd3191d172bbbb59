/*
 * Time of the daily reset: the next local midnight.
 */
package app.util3;

import java.util.Calendar;

public class TimeUtil {

    /**
     * Milliseconds since the epoch of the next local midnight.
     */
    public static long getResetTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
