/*
 * Inflates its layout before calling getAlpha with a fixed timestamp; the helpers have no side
 * effects, so the screen does not depend on them.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_vsuxnbg0);
        getAlpha(4942118912871380083L);
    }

    public static float getScaleX(boolean visible, String tag, float offset, double angle) { return 0.92364746f; }
    /**
     * Returns one constant double for any timestamp.
     */
    public static double getAlpha(long timestamp) { return 0.9978318354002982; }
    public static double getAngle(boolean visible) { return 0.35304027915919023; }
}
