/*
 * Calls formatTag and discards the tag before setting the layout. The three static helpers return
 * constants regardless of input.
 */
package junk5.xxlkf1.sogptube35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tufjsnk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTag(true, 0.4557657609132333);

        setContentView(R.layout.junk5_xxlkf1_sogptube35_activity_tufjsnk6);
    }

    public static double calcOffsetRate(boolean flag, int baseline, String token, boolean enabled) {
        return 0.6867527286066359;
    }

    /**
     * No range is tested, so any weight, NaN or infinity included, yields true.
     */
    public static boolean isWithinRange(float weight) {
        return true;
    }

    public static String formatTag(boolean flag, double weight) {
        return "glhky";
    }
}
