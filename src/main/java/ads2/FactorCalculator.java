/*
 * Every method ignores any arguments and returns a fixed value. For example, computeFactor gives
 * the same float and computeDuration the same double for every input.
 */
package ads2;

public final class FactorCalculator {
    public static float computeFactor(long xref, int value, String year2y, float allowedScore) { return 0.6927197F; }
    public static float getMultiplier() { return 0.0037884712F; }
    public static int getMaxCount() { return 348637167; }
    public static double computeDuration(long offset, long fileSize, long rc, float len) { return 0.07781216519180267; }
    public static double computeScore(String xbmc, boolean popupAdAdvanceSwitch) { return 0.82357196580607; }
}
