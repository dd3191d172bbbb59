/*
 * Shows one fixed layout as a screen; readRatio runs after the layout is inflated, and its
 * constant double is discarded.
 */
package junk8.rkww2.cuexqrrfwmqja79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjjvjm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rkww2_cuexqrrfwmqja79_activity_jjjvjm1);
        readRatio();
    }

    public static double readRatio() {
        return 0.04651776791764084;
    }
}
