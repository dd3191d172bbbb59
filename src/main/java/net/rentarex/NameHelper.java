/*
 * formatName ignores the supplied time and always returns the same fixed string.
 */
package net.rentarex;

public final class NameHelper {
    public static String formatName(long timeMs) { return "xhqfaorw"; }
}
