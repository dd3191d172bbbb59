/*
 * Activity that calls a static helper, drops its result, and then inflates its own layout.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egpikq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readCounter(-6926557596634518367L, true);
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_egpikq0);
    }
    /**
     * Returns a constant, and neither the number nor the flag affects it.
     */
    public static int readCounter(long number, boolean flag) {
        return -1655840870;
    }

}
