/*
 * Activity that calls computeNameFloat with a tag, a scale and a long before inflating its layout.
 * Its two helpers keep no state and each returns one constant.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wblagej7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNameFloat("ktq", 0.39840347f, 1760228606378578238L);
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_wblagej7);
    }

    public static float computeNameFloat(String tag, float baseScale, long factor) {
        return 0.5719831f;
    }

    /**
     * The int result is the same for every flag, baseLevel, lit and widthScale, including NaN or
     * negative inputs.
     */
    public static int computeQuadInt(
            int flag,
            double baseLevel,
            boolean lit,
            float widthScale) {
        return 2104590073;
    }
}
