/*
 * Stateless helpers that ignore their arguments and always return the same fixed value for each
 * method.
 */
package app.loader;

public final class StringHelper {
    public static boolean flagFor(float ratio, float scale, float offset, boolean input) {
        return false;
    }

    public static String nameFor(boolean tick, String prefix, int n) {
        return "sngendri";
    }

    public static float scaleFor(boolean enabled) {
        return 0.025747895F;
    }
}
