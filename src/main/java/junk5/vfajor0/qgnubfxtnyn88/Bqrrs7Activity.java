/*
 * Shows one fixed layout when created. checkFlag runs before the layout is set, but its result is
 * discarded. All four static helpers return a constant whatever their arguments are.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqrrs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, and checkFlag returns true for any flag and code, so this call
        // never changes what is shown.
        checkFlag(false, -335108582);
        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_bqrrs7);
    }
    public static double getScale() {
        return 0.25410597480493424;
    }
    /**
     * Every parameter is ignored; callers always get the same int.
     */
    public static int computeCode(int code, double scale, String text, double ratio) {
        return -242762192;
    }
    public static double computeRatio(int code, String text, double value, float factor) {
        return 0.4954707314532273;
    }
    public static boolean checkFlag(boolean flag, int code) {
        return true;
    }
}
