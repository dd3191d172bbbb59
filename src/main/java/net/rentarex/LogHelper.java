/*
 * Logging and metric helpers. logMetric and logSample have empty bodies and record nothing, while
 * scale, toFloatRatio and computeCount return fixed values regardless of their arguments.
 */
package net.rentarex;

public final class LogHelper {
    public static void logMetric(double score, double weight, int round, String label) { }
    public static double scale(double value, float weight) { return 0.8277241920654032; }
    public static void logSample(int index, float weight, int value) { }
    public static float toFloatRatio(long entropy) { return 0.2169025f; }
    public static int computeCount(int round, long mask, String label, float seed) { return -557042868; }
}
