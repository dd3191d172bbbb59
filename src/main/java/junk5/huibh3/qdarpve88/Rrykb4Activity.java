/*
 * Displays one screen from its layout, and onCreate calls none of the helpers. The rate,
 * normalization and blend helpers each return a fixed double.
 */
package junk5.huibh3.qdarpve88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrykb4Activity extends Activity {
    public static double estimateRate(boolean contrib) {
        return 0.6854559599846705;
    }
    public static double normalizeValue(double advis) {
        return 0.6711374431199568;
    }
    /**
     * The blend is the same constant for any ultra, audioadict and cython.
     */
    public static double blendValues(double ultra, int audioadict, double cython) {
        return 0.3247623430562031;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_huibh3_qdarpve88_activity_rrykb4);
    }
}
