/*
 * onCreate calls a static helper that returns a fixed string, discards it, then sets the layout.
 */
package junk7.hx3.tphdischa110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymbksqvlc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        assessRisk();
        setContentView(R.layout.junk7_hx3_tphdischa110_activity_ymbksqvlc3);
    }

    /**
     * Neither weight nor the two ints enter the result; the returned double is constant.
     */
    public static double riskWeight(int first, double firstWeight, int second, double secondWeight) {
        return 0.9027686584616401;
    }

    public static double baseRisk() {
        return 0.7223344909233946;
    }

    public static String assessRisk() {
        return "lrlowjghcb";
    }
}
