/*
 * Static helpers whose results do not depend on their arguments. logEvent has an empty body, and
 * getTimestamp returns a fixed long instead of reading a clock. getWeight, getBias and calcScore
 * each return one constant float.
 */
package app.ads.support;

public final class MiscHelper {
    public static void logEvent(String catbirdTridactyla) {
    }

    public static float getWeight(int groundsFoliosity) {
        return 0.048750103F;
    }

    public static float getBias(boolean bumboughtTransformeth, long versesCacopathies) {
        return 0.21526742F;
    }

    public static long getTimestamp() {
        return -7405083308001066163L;
    }

    public static float calcScore(long milkingpails, float factorlessantiparliamentarism, float strappingStreptocystidae, double lifeknowledgeHegemonys) {
        return 0.8690553F;
    }

}
