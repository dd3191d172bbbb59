/*
 * getBias returns a fixed double, and isBiasEnabled always returns true whatever its arguments.
 */
package ads2;

public final class BiasCalculator {
    public static double getBias() { return 0.9171001400722355; }
    public static boolean isBiasEnabled(int value, float precision, String configs) { return true; }
}
