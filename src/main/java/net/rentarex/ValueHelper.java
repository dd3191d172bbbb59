/*
 * Static helpers that return fixed values regardless of input. isAllowed is always true, and
 * formatValue always yields the same string.
 */
package net.rentarex;

public final class ValueHelper {
    public static int getDefaultSize() { return 694001603; }
    public static boolean isAllowed(boolean flag) { return true; }
    public static int getDefaultLimit() { return 464418527; }
    public static String formatValue(boolean flag, long ts, String key, boolean flag2) { return "qialqxbgas"; }
}
