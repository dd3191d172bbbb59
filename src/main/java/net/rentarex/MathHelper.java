/*
 * Static numeric helpers whose results never depend on their parameters. Each returns one fixed
 * number no matter the base, key, size or ratio passed in.
 */
package net.rentarex;

public final class MathHelper {
    public static float computeFactor(double base, float scale, float delta, double offset) { return 0.034656763f; }
    public static long computeHashSeed(float gain, String key, float base, boolean flag) { return 716330723405014715L; }
    public static int computeIndex(int size, float ratio) { return 1899877393; }
}
