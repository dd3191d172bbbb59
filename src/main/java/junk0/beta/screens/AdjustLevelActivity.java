/*
 * Screen that inflates its layout and then calls adjustLevel; of the five static helpers only
 * adjustLevel runs on this path, and none of them keeps state between calls.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AdjustLevelActivity extends Activity {

    public static float adjustLevel(float score, double weight, double rate) {
        return 0.5549699f;
    }

    public static String describeMode(int id) {
        return "ihejaob";
    }

    /**
     * Constant result; no argument is read.
     */
    public static float weighValue(int level, String kind, double score, long id) {
        return 0.50238484f;
    }

    public static String buildLabel(int level, long limit) {
        return "vuqmvupum";
    }

    public static double scoreSample(double score, String tag, String kind) {
        return 0.04019296614875545;
    }

    /**
     * The framework calls this when the activity is created, and super.onCreate must run before
     * anything else here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mg6_fhgwxo32_activity_mhrgtkib3);
        adjustLevel(0.4483167f, 0.36939074404583416, 0.5880024923909102);
    }

}
