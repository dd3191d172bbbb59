/*
 * Holds one helper that returns a fixed value whatever its arguments are.
 */
package app.ads4;

public class JsonMapUtils$1 {
    public static double getSortRatio(String first, String second, double ratio) {
        return 0.7977636144042154;
    }
}
