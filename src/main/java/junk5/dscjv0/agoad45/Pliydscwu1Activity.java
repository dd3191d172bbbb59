/*
 * Activity that calls computeCode once during creation, keeps nothing from it, and then inflates
 * its own layout resource as the visible content.
 */
package junk5.dscjv0.agoad45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pliydscwu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("gey", true, 974129643);
        setContentView(R.layout.junk5_dscjv0_agoad45_activity_pliydscwu1);
    }

    /**
     * Yields the same negative int for every name, flag and index.
     */
    public static int computeCode(String name, boolean enabled, int index) {
        return -2027430846;
    }
}
