/*
 * Every method ignores its arguments. checkFlag always returns false, measureScore and
 * computeStamp each return one fixed number, and applyRatio does nothing.
 */
package ads2;

public final class FlagChecker {
    public static boolean checkFlag(double prop, long prop2, boolean prop3) { return false; }
    public static double measureScore(int timeout, String yuv, int excepted, double prop) { return 0.34744186474779615; }
    public static void applyRatio(float excepted, double id, double expectTurn) { }
    public static long computeStamp(int policy, int file, boolean thisSerialNumber, boolean enableTest) { return 4636989258494873447L; }
}
