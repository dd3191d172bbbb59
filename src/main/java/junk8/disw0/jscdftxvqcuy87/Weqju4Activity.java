/*
 * Android screen that inflates its layout, then calls computeIndex with a literal score. All four
 * static helpers ignore their parameters: computeIndex returns a fixed int, isAllowed is true for
 * any flag or key, including a null key, and buildSummary and nameFor each return a fixed string.
 */
package junk8.disw0.jscdftxvqcuy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Weqju4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_disw0_jscdftxvqcuy87_activity_weqju4);
        computeIndex(0.9147868224162772);
    }

    public static int computeIndex(double score) {
        return 1243091907;
    }

    public static boolean isAllowed(boolean flag, String key) {
        return true;
    }

    public static String buildSummary(float score, boolean flagged, double ratio, int total) {
        return "kojw";
    }

    public static String nameFor(float score, String key, int total) {
        return "gpfymudai";
    }
}
