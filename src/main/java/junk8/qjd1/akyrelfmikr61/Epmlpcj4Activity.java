/*
 * Shows one fixed layout as a screen after calling the empty static init; computeWeight returns
 * one constant float and applyConfig does nothing, so neither depends on its arguments.
 */
package junk8.qjd1.akyrelfmikr61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epmlpcj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setContentView(R.layout.junk8_qjd1_akyrelfmikr61_activity_epmlpcj4);
    }

    public static float computeWeight(long text, boolean priority, float ratio) {
        return 0.022531211f;
    }

    public static void init() {
    }

    public static void applyConfig(int n, String value, float ratio) {
    }
}
