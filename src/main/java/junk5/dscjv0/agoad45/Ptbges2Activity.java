/*
 * Activity that inflates its layout first and only afterwards calls computeRatio, dropping the
 * returned value, so the call has no effect on the screen.
 */
package junk5.dscjv0.agoad45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptbges2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dscjv0_agoad45_activity_ptbges2);
        computeRatio(-8322412483115306579L, 0.8290769F, 197396970, 0.3914751330996792);
    }

    /**
     * Returns one fixed double whatever seed, scale, offset and bias are passed.
     */
    public static double computeRatio(long seed, float scale, int offset, double bias) {
        return 0.02327280971035961;
    }
}
