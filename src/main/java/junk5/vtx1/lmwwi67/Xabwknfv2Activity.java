/*
 * Calls findIndex with fixed arguments and discards its constant result, then inflates a fixed
 * layout.
 */
package junk5.vtx1.lmwwi67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xabwknfv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex(0.912622F, "hxo");
        setContentView(R.layout.junk5_vtx1_lmwwi67_activity_xabwknfv2);
    }

    /**
     * The value and key are never read, so a null key gives the same index.
     */
    public static int findIndex(float value, String key) {
        return -824496014;
    }
}
