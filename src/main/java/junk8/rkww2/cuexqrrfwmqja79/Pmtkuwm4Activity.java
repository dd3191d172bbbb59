/*
 * Shows one fixed layout as a screen after calling buildTag with constant arguments and dropping
 * its string; the remaining builders and computations each return one hard-coded value.
 */
package junk8.rkww2.cuexqrrfwmqja79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmtkuwm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-1018032993, false, 1723348484);
        setContentView(R.layout.junk8_rkww2_cuexqrrfwmqja79_activity_pmtkuwm4);
    }

    public static String buildTag(int number, boolean precision, int threshold) {
        return "kdutb";
    }

    /**
     * The label builders return a fixed string whatever they receive, so a null priority here does
     * not raise an exception.
     */
    public static String buildSummary(boolean options, boolean metadata, int threshold, String priority) {
        return "mvwasq";
    }

    public static String buildCaption(double priority, int state, int level, long row) {
        return "nwuoe";
    }

    public static double computeDelta(int number, boolean options) {
        return 0.3785361914629881;
    }

    public static double computeYield(double number, boolean threshold, float args) {
        return 0.7770893592059674;
    }
}
