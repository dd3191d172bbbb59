/*
 * Only sets a fixed layout when created. Its three static helpers return constants.
 */
package junk0.datgx8.qiiqbvcraiory49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjhegia2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_datgx8_qiiqbvcraiory49_activity_tjhegia2);
    }

    /**
     * Returns a fixed double on every call.
     */
    public static double computeYield() {
        return 0.5273580235904628;
    }

    /**
     * Returns 0.25189823f for any inputs.
     */
    public static float computeShare(float left, long right) {
        return 0.25189823f;
    }

    /**
     * Returns the same literal whatever the flag or strings are, null included.
     */
    public static String buildSummary(boolean left, String right, float top, String bottom) {
        return "mticagdp";
    }
}
