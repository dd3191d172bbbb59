/*
 * Inflates one layout after calling applyPadding, whose empty body gives the stamp, amount and
 * flag no effect.
 */
package junk9.mvah7.fniodwu54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxbudskym0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(-5006133716630665286L, 0.23642253697194027d, false);
        setContentView(R.layout.junk9_mvah7_fniodwu54_activity_rxbudskym0);
    }


    /**
     * The method holds no state, so repeated calls change nothing and need no particular order.
     */
    public static void applyPadding(final long stamp, final double amount, final boolean flag) {
    }

}
