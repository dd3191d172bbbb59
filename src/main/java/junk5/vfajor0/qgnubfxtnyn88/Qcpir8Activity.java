/*
 * Sets the layout first, then calls resolveKey and drops its result. Because resolveKey only
 * returns a constant, the order of these two steps has no visible effect.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcpir8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_qcpir8);
        resolveKey(1316756490223838708L, 8031394400795318116L, "ahhq", "xga");

    }

    /**
     * Both longs and both strings are ignored, so the key is identical for any input.
     */
    public static int resolveKey(long first, long second, String name, String value) {
        return -591759767;
    }

    /**
     * Returns the same double for any name, null included.
     */
    public static double getWeight(String name) {
        return 0.7015843685537789;
    }
}
