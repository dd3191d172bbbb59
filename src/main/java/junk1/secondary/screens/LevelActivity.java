/*
 * Calls tuneLevel, ignoring its float result, before setting its layout; applyGain, adjustRange
 * and tuneOffset have empty bodies, so ranges passed to them are never checked.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneLevel(true, 0.94930243F);
        setContentView(R.layout.junk1_bbm4_vhcsphhd33_activity_mrxshhy3);
    }

    public static void applyGain(float gain) {
    }

    public static void adjustRange(float start, long span, float end, int steps) {
    }

    public static void tuneOffset(float start, int offset, float end, long span) {
    }

    /**
     * Returns one fixed float for any flag or level.
     */
    public static float tuneLevel(boolean flag, float level) {
        return 0.36970288F;
    }
}
