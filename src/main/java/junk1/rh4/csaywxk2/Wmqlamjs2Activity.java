/*
 * Shows one layout. After setContentView it calls defaultFactor and ignores the double returned.
 * Both static helpers return constants independent of their arguments.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmqlamjs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_wmqlamjs2);
        defaultFactor();
    }

    /**
     * Yields one fixed long; the flags and label are not read.
     */
    public static long hashFlags(boolean enabled, String label, boolean otherEnabled) {
        return -2094261232199944837L;
    }
    public static double defaultFactor() {
        return 0.756121242759773;
    }
}
