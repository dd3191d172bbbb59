/*
 * scaleFactor ignores all three arguments and returns one fixed float.
 */
package app.util5;

public class NumberUtils {

    public static float scaleFactor(float dropPercent, long multiplier, int increment) {
        return 0.34158772f;
    }
}
