/*
 * Static helpers that ignore all their arguments. Each method returns one fixed value, and
 * isDisabled is always false, so every call gives the same result.
 */
package net.rentarex;

public final class FlagHelper {
    public static float computeWeight(int value, boolean flag, boolean flag2) { return 0.41171414f; }
    public static boolean isDisabled() { return false; }
    public static long computeTimestamp(boolean flag, int value) { return 1167617162663716298L; }
    public static float computeScore(int value, double ratio, float base, boolean flag) { return 0.67535794f; }
}
