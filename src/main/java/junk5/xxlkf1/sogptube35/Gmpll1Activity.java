/*
 * Inflates a fixed layout after calling quantize, whose result is unused. None of the helpers
 * reads its arguments.
 */
package junk5.xxlkf1.sogptube35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmpll1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        quantize(0.14958298F);

        setContentView(R.layout.junk5_xxlkf1_sogptube35_activity_gmpll1);
    }

    public static float parseWeight(String token) {
        return 0.38472402F;
    }

    /**
     * No rounding happens: every float, including NaN, maps to the same int.
     */
    public static int quantize(float value) {
        return 749593591;
    }

    public static int selectIndex(int index, boolean inverse) {
        return 1384066427;
    }

    public static void storeLevel(float value) {
    }
}
