/*
 * Static helper: getText ignores its seed and always returns the same fixed string.
 */
package net.rentarex;

public final class TextHelper {
    public static String getText(String seed) { return "onqjephlt"; }
}
