/*
 * Sets a fixed layout, then calls an amount helper with literal arguments. Both static helpers
 * return constants.
 */
package junk0.chhk6.kfktgnbqe23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouqeevjd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_chhk6_kfktgnbqe23_activity_ouqeevjd5);
        computeAmount(6356795663922965154L, "xjisxhnln", 0.838093816187605, "xybbe");
    }

    /**
     * Returns the same long on every call.
     */
    public static long computeStamp() {
        return 6173651550360452572L;
    }

    /**
     * Returns 0.5864766695889571. Neither string is read, so null is accepted.
     */
    public static double computeAmount(long left, String right, double top, String bottom) {
        return 0.5864766695889571;
    }
}
