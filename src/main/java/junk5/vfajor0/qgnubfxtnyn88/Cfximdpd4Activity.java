/*
 * Inflates a fixed layout, then calls computeTimestamp and discards its result. That method
 * returns one long constant no matter what value, offset or factor it gets.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfximdpd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_cfximdpd4);
        computeTimestamp(0.7659050842921563, -1012082623, 0.4305138F);
    }

    /**
     * The parameters are never read, so the timestamp does not depend on the inputs.
     */
    public static long computeTimestamp(double value, int offset, float factor) {
        return 720388010874549215L;
    }
}
