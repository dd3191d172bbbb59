/*
 * Shows one screen built from a fixed layout. onCreate first calls buildLabel and drops its
 * result, and each of the other static helpers returns a constant no matter what it is passed.
 */
package junk1.veyp4.nihwgfug15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebvvqr4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Ebvvqr4Activity.buildLabel(0.025310706179502596, -6050296573738736205L, 2190245928814109893L);
        setContentView(R.layout.junk1_veyp4_nihwgfug15_activity_ebvvqr4);
    }

    public static float scaleFactor(int width, int height, String label, int scale) {
        return 0.4076088F;
    }

    /**
     * Returns the same string for any ratio and range, so the call in onCreate has no effect on
     * what the layout shows.
     */
    public static String buildLabel(double ratio, long start, long end) {
        return "wspntucsk";
    }

    public static long readOffset(float offset) {
        return 4970263055421171689L;
    }

    public static double computeWeight(boolean flag) {
        return 0.11766573043476414;
    }

}
