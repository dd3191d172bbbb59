/*
 * computeSlot ignores both arguments and always returns the same fixed int.
 */
package ads2;

public final class SlotCalculator {
    public static int computeSlot(float time, int mGLContext) { return 538058961; }
}
