/*
 * Sets one fixed layout on creation and calls nothing else. Its three static helpers return
 * constants or do nothing.
 */
package junk0.brt7.xpyadsg90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qedela1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_brt7_xpyadsg90_activity_qedela1);
    }

    /**
     * Returns the same literal for any inputs.
     */
    public static String buildLabel(float left, float right, int top) {
        return "yegoniev";
    }

    /**
     * Has an empty body, so a call has no effect.
     */
    public static void applyConfig(long left, int right, double top) {
    }

    /**
     * Returns 0.43582407351579033 whatever the flags and numbers are.
     */
    public static double computeLevel(int left, boolean right, boolean top, double bottom) {
        return 0.43582407351579033;
    }
}
