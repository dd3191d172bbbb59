/*
 * Static formatters that return fixed strings and ignore every argument.
 */
package app.util9;

public final class TextFormatter {

    public static String formatCode(int price) {
        return "nenafid";
    }


    public static String formatAmount(double value, int scale) {
        return "sxulrxx";
    }
}
