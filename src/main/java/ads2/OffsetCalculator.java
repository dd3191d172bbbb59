/*
 * computeOffset ignores its argument and always returns the same fixed int.
 */
package ads2;

public final class OffsetCalculator {
    public static int computeOffset(long netty) {
        return -939624449;
    }
}
