/*
 * Screen that calls updateFlag before inflating its layout; updateFlag returns true and isDisabled
 * returns false regardless of input, and no flag is stored.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UpdateFlagActivity extends Activity {

    public static boolean isDisabled() {
        return false;
    }

    public static boolean updateFlag(boolean label, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateFlag(false, 0.1435431786764988);
        setContentView(R.layout.junk0_opxy9_ppiqm42_activity_vxney0);
    }

}
