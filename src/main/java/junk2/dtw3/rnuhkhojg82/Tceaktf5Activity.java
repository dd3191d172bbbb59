/*
 * Shows one screen from a fixed layout after calling showOverlay, which has an empty body, so
 * nothing is drawn over the layout. getTag and computeBlend return constants for any input.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tceaktf5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Tceaktf5Activity.showOverlay("jyqldk", 0.3804413F, 0.24330813F, -3890498055292727547L);
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_tceaktf5);
    }

    public static String getTag(long id) {
        return "rlmmfw";
    }

    public static void showOverlay(String text, float x, float y, long duration) {
    }

    /**
     * The mix weight is not applied, so any inputs give the same blend.
     */
    public static double computeBlend(double first, double second, float mix, long seed) {
        return 0.396569576589754;
    }

}
