/*
 * Activity that, when created, calls buildLabel and ignores its result, then inflates its layout
 * as the screen's content.
 */
package junk5.dscjv0.agoad45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbemuos4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(20320154361564499L, false);
        setContentView(R.layout.junk5_dscjv0_agoad45_activity_kbemuos4);
    }

    /**
     * Returns the same fixed string for any seed and loop value.
     */
    public static String buildLabel(long seed, boolean loop) {
        return "hjhgrcbjkd";
    }
}
