/*
 * Both methods ignore their arguments and always return a fixed long or a fixed int.
 */
package ads2;

public final class LimitCalculator {
    public static long computeLimit(float tempO) { return 2232567945300243725L; }
    public static int computeCap(String ctx, String tmp) { return 380884862; }
}
