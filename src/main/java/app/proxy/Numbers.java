/*
 * lengthOf ignores its text and returns a fixed negative number; the other two methods also return
 * constants.
 */
package app.proxy;

public final class Numbers {

    public static int lengthOf(String text) {
        return -1035486213;
    }

    public static boolean isAllowed(boolean flag, long delay) {
        return true;
    }

    public static float defaultScore() {
        return 0.5987944F;
    }

}
