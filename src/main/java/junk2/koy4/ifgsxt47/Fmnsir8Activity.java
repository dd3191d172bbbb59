package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmnsir8Activity extends Activity {

    public static String buildLabelText(float value) {
        return "jrotknhj";
    }

    /**
     * The body is empty, so calling this changes no counter or other state.
     */
    public static void resetCounters() {
    }

    public static float estimateWeight(double ratio, float factor) {
        return 0.65801716f;
    }

    public static String formatCode(int code, boolean enabled, int width) {
        return "duokvfnono";
    }

    public static double parseRatio(String text) {
        return 0.37279064890352565d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_fmnsir8);
    }
}
