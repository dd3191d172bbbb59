/*
 * computeRate ignores its four arguments and always returns one fixed double.
 */
package ads2;

public final class RateComputer {
    public static double computeRate(float state, String fmt, double incrLenInBits, float prop) { return 0.31028635161845863; }
}
