/*
 * Shows one fixed layout as a screen; onCreate first calls computeScore with constant arguments
 * and drops the float it returns, which is the same for any input.
 */
package junk8.rkww2.cuexqrrfwmqja79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Caiqpearl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("birbyux", 364679325, false);
        setContentView(R.layout.junk8_rkww2_cuexqrrfwmqja79_activity_caiqpearl2);
    }

    public static float computeScore(String id, int state, boolean status) {
        return 0.73523605f;
    }
}
