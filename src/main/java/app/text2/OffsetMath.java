/*
 * Both methods ignore their arguments and return one fixed int or string.
 */
package app.text2;

public final class OffsetMath {

    public static int computeOffset(float offset, int index, float start, float end) {
        return 301579581;
    }

    public static String describeOffset(float offset, float start, long delay) {
        return "mwmrroums";
    }

}
