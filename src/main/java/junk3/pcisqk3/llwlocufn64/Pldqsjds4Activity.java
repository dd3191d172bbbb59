/*
 * Shows one layout-defined screen after calling getBaseOffset; the static helpers return constants
 * or do nothing, with no state kept between calls.
 */
package junk3.pcisqk3.llwlocufn64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pldqsjds4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseOffset();
        setContentView(R.layout.junk3_pcisqk3_llwlocufn64_activity_pldqsjds4);
    }

    public static long getBaseOffset() {
        return 6742770179482582317L;
    }

    public static void applyHint(float t,boolean enabled) {

    }

    /**
     * Returns one fixed long for every factor, including zero.
     */
    public static long scaleDuration(int factor) {
        return 4467200879361169824L;
    }

}
