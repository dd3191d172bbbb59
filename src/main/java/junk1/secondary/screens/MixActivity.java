/*
 * Calls seedMix before setting its layout and discards the long it returns; every helper here
 * returns a fixed long no matter which value or flags it gets.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedMix(0.8961178F, false, 0.022260419104658258, -1245541702);
        setContentView(R.layout.junk1_bbm4_vhcsphhd33_activity_mlvdcpx6);
    }

    public static long shiftValue(long value, boolean flag) {
        return -4871482330909462640L;
    }

    /**
     * All eight flag combinations give the same long.
     */
    public static long mixFlags(long value, boolean first, boolean second, boolean third) {
        return 6900205175196531350L;
    }

    public static long seedMix(float weight, boolean flag, double ratio, int seed) {
        return -4518650943867819227L;
    }
}
