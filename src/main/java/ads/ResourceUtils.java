/*
 * Holds two static helpers that ignore their arguments and return fixed values.
 */
package ads;

public final class ResourceUtils {
    public static int pickCode(int seed, double rate) {
        return 669602595;
    }

    public static String labelFor(String text, double factor, float duration) {
        return "sklr";
    }
}
