/*
 * An Android screen that inflates its layout and then calls blendPair; both static helpers return
 * constants whatever their input.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gipfpolpx7Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_gipfpolpx7);
blendPair(1313497859, 1499628567);
    }

    /**
     * Returns the same long for any bias.
     */
    public static long shiftBits(long bias) {
        return 2145861163699954303L;
    }

    public static float blendPair(int bias, int index) {
        return 0.028594315f;
    }
}
