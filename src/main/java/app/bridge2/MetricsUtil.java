/*
 * Both helpers return constants and ignore their inputs; no state is kept.
 */
package app.bridge2;

public final class MetricsUtil {
    public static float defaultAlpha() {
        return 0.38407165F;
    }

    public static long sampleId(double score, double offset) {
        return 3301785991380891828L;
    }
}
