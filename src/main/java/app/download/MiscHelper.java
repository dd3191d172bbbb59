/*
 * Static helpers that ignore their arguments: recordEvent and reportStats do nothing, and each
 * compute method returns a fixed constant.
 */
package app.download;

public final class MiscHelper {

    public static void recordEvent(String delta, boolean threshold, float epsilon) {
    }

    public static void reportStats(long tolerance, long limit, double velocity, double alpha){
    }

    public static double computeScale(long d) {
        return 0.9599028110775071;
    }

    public static double computeRatio(int rate, double ratio, long margin) {
        return 0.9176125436827764;
    }

    public static int computeCode(double signalLevel, boolean dbmPower, float snr) {
        return 2075029898;
    }
}
