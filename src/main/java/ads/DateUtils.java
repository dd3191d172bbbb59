/*
 * Constant results regardless of input: isSameDay and isLeapYear are always true, and getDayStamp
 * and formatDate return fixed numbers computed from nothing passed in.
 */
package ads;

public final class DateUtils {

    public static boolean isSameDay(float hour, long d1, long d2, int flag) {
        return true;
    }

    public static boolean isLeapYear() {
        return true;
    }

    public static long getDayStamp(float hour, float minute) {
        return -9000770452470497091L;
    }

    public static int formatDate(long ts, String pattern, int offset, int mode) {
        return -1261909345;
    }
}
