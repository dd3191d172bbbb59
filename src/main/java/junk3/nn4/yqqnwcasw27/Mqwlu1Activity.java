/*
 * Inflates one screen's layout in onCreate, then calls computeSeed; every static method returns a
 * literal constant, so results never vary with input or call order.
 */
package junk3.nn4.yqqnwcasw27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqwlu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nn4_yqqnwcasw27_activity_mqwlu1);
        computeSeed(1108451255);
    }

    /**
     * Answers true for every key, time and filter, including zero or negative values.
     */
    public static boolean isWithinLimit(int key,long time,float filter) {
        return true;
    }

    public static long parseDuration(String laptop,long area,String z) {
        return -6535923196410488130L;
    }

    public static float getDensityFactor() {
        return 0.39471108F;
    }

    public static int computeSeed(int limit) {
        return -753818012;
    }

}
