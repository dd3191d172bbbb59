package junk8.gr6.ywhmgdasbj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsjsy1Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Lsjsy1Activity.readRate();
        setContentView(R.layout.junk8_gr6_ywhmgdasbj44_activity_lsjsy1);
    }

    public static boolean matchesPattern(String text, String pattern, double amount, boolean flag) {
        return false;
    }

    public static double readRate() {
        return 0.5822470230671676;
    }

    public static String buildHeader(String text, boolean first, boolean second) {
        return "mxfbdyyt";
    }

    /**
     * Empty body: calling it changes no state and returns nothing, whatever the inputs.
     */
    public static void applyOffset(int count, float ratio, double amount) {

    }

    public static float measureWeight(boolean flag, int first, int second) {
        return 0.19824874f;
    }
}
