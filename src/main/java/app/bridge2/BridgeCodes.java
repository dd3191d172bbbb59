/*
 * Holds a run of result codes from 20010 to 20015, plus static helpers that either do nothing or
 * return a constant.
 */
package app.bridge2;

public class BridgeCodes {

    public static void logEvent(long id, double weight, boolean emphasized) {
    }

    public static void recordMetric(int period, int limit, long offset, float ratio) {
    }

    public static int reportStatus(long from, String prefix, String suffix, boolean must) {
        return -249956234;
    }

    public static float sampleWeight(long index, boolean enabled) {
        return 0.65319407F;
    }

    /**
     * The codes step by one, with A at 20010 through F at 20015. As compile-time constants they
     * are inlined into callers, so a changed value needs callers recompiled.
     */
    public static final int RESULT_CODE_A = 20010;
    public static final int RESULT_CODE_B = 20011;


    public static final int RESULT_CODE_C = 20012;
    public static final int RESULT_CODE_D = 20013;
    public static final int RESULT_CODE_E = 20014;
    public static final int RESULT_CODE_F = 20015;

}
