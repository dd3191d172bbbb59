/*
 * Computes a timer interval before inflating this screen's layout; the helper returns a fixed
 * negative int for any argument, and onCreate discards it.
 */
package junk7.vhgei2.ydlur25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckubyjce3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimerInterval(1575620102);
        setContentView(R.layout.junk7_vhgei2_ydlur25_activity_ckubyjce3);
    }

    /**
     * discount is not read.
     */
    public static int computeTimerInterval(int discount) {
        return -898720941;
    }
}
