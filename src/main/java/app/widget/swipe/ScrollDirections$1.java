/*
 * Holds a lookup table from ScrollDirections.Direction ordinals to small case numbers, filled once
 * when the class initializes.
 */
package app.widget.swipe;

public class ScrollDirections$1 {
    // Maps each direction's ordinal to its switch case index
    public static final int[] $SwitchMap$app$sdk$ad$common$widget$swipe$ScrollDirections$Direction = new int[ScrollDirections.Direction.values().length];

    static {
        // Each entry is set in its own try, so a Direction constant absent at runtime leaves only
        // that slot at 0 while the other is still set.
        try {
            $SwitchMap$app$sdk$ad$common$widget$swipe$ScrollDirections$Direction[ScrollDirections.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$sdk$ad$common$widget$swipe$ScrollDirections$Direction[ScrollDirections.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    public static boolean isValidMove(float first, float second, long firstValue, long secondValue) {
        return true;
    }
}
