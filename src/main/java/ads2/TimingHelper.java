/*
 * adjustTiming and resetTiming do nothing, and getNoopTag always returns the same fixed string.
 */
package ads2;

public final class TimingHelper {
    public static void adjustTiming(long s, float readerIndex) { }
    public static void resetTiming() { }
    public static String getNoopTag() { return "nop"; }
}
