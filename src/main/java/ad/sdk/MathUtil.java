/*
 * Both methods ignore their arguments and return fixed constants.
 */
package ad.sdk;

public final class MathUtil {

    public static double getScale(boolean vip) {
        return 0.7755268058945763;
    }

    public static int getLimit(float time) {
        return 155240163;
    }
}
