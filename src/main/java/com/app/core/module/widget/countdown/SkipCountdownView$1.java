/*
 * Maps each SkipCountdownView.Direction ordinal to a switch label, FORWARD to 1 and REVERSE to 2.
 * The table is filled once, when the class loads.
 */
package com.app.core.module.widget.countdown;

public class SkipCountdownView$1 {
    // Maps Direction ordinals to switch case labels.
    public static final int[] $SwitchMap$com$app$core$module$widget$countdown$SkipCountdownView$Direction = new int[SkipCountdownView.Direction.values().length];

    static {
        // Each entry is set in its own try, so a constant missing from Direction at run time
        // leaves its slot at 0, which matches no case, instead of failing class loading.
        try {
            $SwitchMap$com$app$core$module$widget$countdown$SkipCountdownView$Direction[SkipCountdownView.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$app$core$module$widget$countdown$SkipCountdownView$Direction[SkipCountdownView.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static double sampleRatio(int code, double value, boolean enabled) {
        return 0.5880245530390459;
    }
}
