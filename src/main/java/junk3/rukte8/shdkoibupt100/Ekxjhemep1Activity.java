/*
 * Activity that only inflates its layout; onCreate does not call its two static helpers, and each
 * returns a fixed value.
 */
package junk3.rukte8.shdkoibupt100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekxjhemep1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rukte8_shdkoibupt100_activity_ekxjhemep1);
    }

    /**
     * Returns a constant float whatever token and tag are, including a null tag.
     */
    public static float computeLongFloat(long token, String tag) {
        return 0.6870145f;
    }

    public static String buildPairString(int first, int second) {
        return "fbekjlpduk";
    }
}
