/*
 * No signing happens: verifySign is empty, and computeSign returns a constant.
 */
package ads;

public final class SignUtils {

    public static void verifySign(int sign, long state, float level, String book) {
    }

    public static int computeSign(String key, double state) {
        return 299452911;
    }

}
