/*
 * Checks gallery readiness before inflating this screen's layout, ignoring the answer; the gallery
 * helpers are static, keep no state and return constants, so none of their results depends on
 * another.
 */
package junk7.twfdam0.vpuchqgikarqae55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Blyrcfjsf1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGalleryReady(0.5536471219994928, 0.5202201F, 0.4969191221672038, false);
        setContentView(R.layout.junk7_twfdam0_vpuchqgikarqae55_activity_blyrcfjsf1);
    }

    /**
     * Returns true for any arguments, and setContentView runs afterwards regardless of the result.
     */
    public static boolean isGalleryReady(double tax, float latitude, double code, boolean priority) {
        return true;
    }

    /**
     * All four arguments are ignored; the same negative long comes back whatever weight or
     * discount is.
     */
    public static long computeGalleryOffset(double weight, boolean active, float title, long discount) {
        return -8146039422315323957L;
    }

    public static double getGalleryScale() {
        return 0.9271372436261044;
    }
}
