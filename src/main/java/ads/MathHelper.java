/*
 * Static helpers that each return a fixed constant, whatever arguments are passed.
 */
package ads;

public final class MathHelper {
    public static float blend(int limit, float delta) {
        return 0.6315340f;
    }

    public static int seedOf(int value, long factor) {
        return 2116480890;
    }
}
