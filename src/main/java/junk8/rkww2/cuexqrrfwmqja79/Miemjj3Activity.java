/*
 * Shows one fixed layout as a screen; onCreate calls computeMargin first and drops the float,
 * which stays the same whether seed is true or false.
 */
package junk8.rkww2.cuexqrrfwmqja79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miemjj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(false);
        setContentView(R.layout.junk8_rkww2_cuexqrrfwmqja79_activity_miemjj3);
    }

    public static float computeMargin(boolean seed) {
        return 0.8196726f;
    }
}
