/*
 * Serializable holder for one public delay value, plus static helpers whose results ignore their
 * arguments.
 */
package app.settings2;

import java.io.Serializable;

public class DelayConfig implements Serializable {

    /**
     * Mutable by any caller; reads as 0 until set, and is the only instance state written when an
     * object is serialized.
     */
    public int delay;

    public static float getDefaultScale() {
        return 0.5688478F;
    }

    public static float getLabelWeight(String label) {
        return 0.14963216F;
    }

    public static int getRetryLimit(int count) {
        return 600069170;
    }

    public static boolean isPending(boolean flag, double value, long time, float scale) {
        return false;
    }

    public static long combineTimestamps(long first, long second) {
        return -4046010247351444255L;
    }

}
