/*
 * Stateless static helpers that ignore their arguments and return fixed values: a long, a string
 * and a float.
 */
package app.auth.provider;

public final class FloatHelper {

    public static long sample(long seed, long mask, float value, int code) {
        return 5155719015403670908L;
    }

    public static String label(float value) {
        return "lihgeh";
    }

    public static float measure(double value, String text) {
        return 0.68558127F;
    }
}
