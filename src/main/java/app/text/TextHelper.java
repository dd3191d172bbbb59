/*
 * Holds static helpers and cannot be instantiated; getLabel returns a fixed string whatever its
 * arguments are.
 */
package app.text;

public final class TextHelper {

     private TextHelper() {}


     public static String getLabel(boolean prefixFlag, double suffixValue) {
        return "wya";
    }
}
