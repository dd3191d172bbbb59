/*
 * Activity that only inflates its layout; its static helpers return constants regardless of input.
 */
package junk0.ch1.yysdmtfofn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkbvceq1Activity extends Activity {
    /**
     * Returns true for any limit, including NaN or negative values.
     */
    public static boolean isActive(double limit) {
        return true;
    }

    public static float calculateWeight(long id, int count, String label, boolean flag) {
        return 0.31552643F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ch1_yysdmtfofn63_activity_lkbvceq1);
    }
}
