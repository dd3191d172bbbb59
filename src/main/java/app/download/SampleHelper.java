/*
 * Holds one static method, recordSample, whose body is empty.
 */
package app.download;

public final class SampleHelper {

    public static void recordSample(float elapsedRatio, boolean adjust, double decay) {
    }
}
