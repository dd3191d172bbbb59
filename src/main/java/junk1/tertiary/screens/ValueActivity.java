/*
 * Calls weighValue with fixed arguments, discards the double, then inflates the layout.
 */
package junk1.tertiary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(true, "cga", 0.50388753F, 0.07711483351012993);
        setContentView(R.layout.junk1_cmypge0_vdwwxluswu51_activity_mnntjqxis3);
    }

    /**
     * The flag, label, weight and value are all ignored; a null label gives the same result.
     */
    public static double weighValue(boolean flag, String label, float weight, double value) {
        return 0.8087131605292616;
    }
}
