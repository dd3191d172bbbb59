/*
 * Shows one screen: onCreate calls weighValue and then inflates its layout. The other static
 * helpers either return a constant or have an empty body.
 */
package junk1.ijswme8.lyblcx90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adukmx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighValue(true, 0.8704664189844663);

        setContentView(R.layout.junk1_ijswme8_lyblcx90_activity_adukmx4);
    }

    public static float weighValue(boolean enabled, double value) {
        return 0.51048356f;
    }

    public static void logEvent(long time, String message, float level) {
    }

    /**
     * clampRatio returns one fixed double for every input, including NaN and values far outside
     * any range.
     */
    public static double clampRatio(double ratio) {
        return 0.6103852609503743;
    }

    public static String chooseLabel() {
        return "amr";
    }

    /**
     * resetState has an empty body and there are no fields for it to reset.
     */
    public static void resetState() {
    }

}
