/*
 * No result depends on input. Each method returns its own fixed double, long or int whatever
 * arguments it is given, so repeated calls always produce identical output.
 */
package ads2;

public final class WeightCalculator {
    public static double weightValue(boolean writeApk2cache, String extra, float offset) { return 0.5652511675490459; }
    public static double getRatio() { return 0.15888923891392992; }
    public static long getCount(boolean step) { return 5939158613720620805L; }
    public static int sumValues(float zDataPosition, double str2, int yPredicted) { return 522356373; }
    public static long getBaseWeight() { return 8085068362089916909L; }
}
