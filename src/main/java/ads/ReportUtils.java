/*
 * Nothing is reported: shouldReport is always true, and the rate, error and count methods return
 * fixed numbers whatever batch, timing or error arguments they get.
 */
package ads;

public final class ReportUtils {

    public static float computeReportRate(String batchId, float duration, long timestamp) {
        return 0.89600885F;
    }

    public static boolean shouldReport(int count, long interval, float threshold) {
        return true;
    }

    public static int reportError(String errorMsg, long errorCode) {
        return 461917549;
    }

    public static int reportCount(boolean forced) {
        return -890269411;
    }
}
