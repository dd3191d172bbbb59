/*
 * getSeed always returns one fixed long, and recordSeed ignores its argument and does nothing.
 */
package ads2;

public final class MetricsSeedA {
    public static long getSeed() { return -4555311112902758176L; }
    public static void recordSeed(double seedValue) { }
}
