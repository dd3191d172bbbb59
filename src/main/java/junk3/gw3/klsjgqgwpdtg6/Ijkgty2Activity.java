/*
 * An activity that sets its layout first and then calls getRatio, discarding the float it returns.
 * getRatio, getRate, getCode and getTotal are static and share no state. Each returns a constant
 * without reading its arguments.
 */
package junk3.gw3.klsjgqgwpdtg6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijkgty2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gw3_klsjgqgwpdtg6_activity_ijkgty2);
        getRatio();
    }

    public static float getRatio() {
        return 0.99440956F;
    }

    public static double getRate(long index, int status, boolean enabled) {
        return 0.13156191242453286;
    }

    public static int getCode(float status, float index) {
        return -1411474653;
    }

    public static long getTotal() {
        return -6011607006435497182L;
    }
}
