/*
 * Inflates a fixed layout after calling mixValues and discarding its result. The other static
 * helpers either return constants or do nothing, and none of them is called here.
 */
package junk5.wdyphs9.gwjwyry58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrwgv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValues(0.6529438347639851, 970366054, -4321277904365270257L, 0.39696985F);

        setContentView(R.layout.junk5_wdyphs9_gwjwyry58_activity_yrwgv4);
    }

    /**
     * Ignores its arguments, so even a reversed range yields this constant.
     */
    public static long sumSpan(long start, long end, double junk, double offset) {
        return -2375170130079427946L;
    }

    public static float mixValues(double first, int second, long stamp, float ratio) {
        return 0.8139693F;
    }

    public static float readRatio() {
        return 0.5694965F;
    }

    public static boolean isReady() {
        return false;
    }

    public static void applyUpdate(long usage, int offset) {
    }
}
