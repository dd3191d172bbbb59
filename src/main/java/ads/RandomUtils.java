/*
 * Produces no randomness: nextDouble, nextLong and toLongSeed return fixed values and seedRandom
 * does nothing, so repeated calls always agree.
 */
package ads;

public final class RandomUtils {

    public static double nextDouble() {
        return 0.221153341153704;
    }

    public static long nextLong(long bound) {
        return -3562405710705215675L;
    }

    public static void seedRandom(float min, float max, String seed) {
    }

    public static long toLongSeed(double d) {
        return 7990401136299612700L;
    }
}
