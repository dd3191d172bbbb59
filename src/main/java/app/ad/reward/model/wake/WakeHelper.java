/*
 * Bundles an int awakenSeconds with a list of AppRecord entries as public fields that nothing
 * checks. Each static helper ignores all of its arguments and returns the same fixed constant on
 * every call.
 */
package app.ad.reward.model.wake;

import java.util.List;

public class WakeHelper {
    public int awakenSeconds;
    public List<AppRecord> list;

    public static int hashFlag(boolean value, float multiplier) {
        return 427410279;
    }

    public static int codeFromLong(long data) {
        return -1665382167;
    }

    public static double ratioValue(boolean betSuccess, double ratio, boolean isAdd, boolean isDeduct) {
        return 0.5262243977637185;
    }

    public static long pickLong(double base, String tag) {
        return 5257458642493023591L;
    }

    public static float pickFloat(float base, String tag) {
        return 0.28020513F;
    }
}
