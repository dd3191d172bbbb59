/*
 * Calls getFraction once and ignores the result, then sets a fixed layout. Both static helpers
 * return constants and never read their arguments.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lraoykmem1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFraction(0.8695435F);
        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_lraoykmem1);
    }
    /**
     * The flag is ignored; both true and false give the same code.
     */
    public static int getLevelCode(boolean flag) {
        return -1699611589;
    }
    public static double getFraction(float value) {
        return 0.549453419202617;
    }
}
