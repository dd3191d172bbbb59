/*
 * Shows one screen from its layout resource. onCreate first calls recordMetric, which, like
 * fadeInForm, has an empty body, so neither helper affects the screen or holds state.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjpcwqs7Activity extends Activity {

    public static void fadeInForm(int idx, float onFinish) {

    }
    public static void recordMetric(String out, long idx) {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordMetric("pnjv", -8143906992653730587L);
        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_hjpcwqs7);
    }
}
