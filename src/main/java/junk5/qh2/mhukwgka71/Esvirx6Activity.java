/*
 * Shows a fixed layout after calling a helper that ignores its string and doubles. Each helper
 * returns a hard-coded value with no side effects.
 */
package junk5.qh2.mhukwgka71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esvirx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Esvirx6Activity.computeHash("nhj", 0.23560227916916932, 0.06454060778561099);
        setContentView(R.layout.junk5_qh2_mhukwgka71_activity_esvirx6);
    }

    public static int computeSeed(long value) {
        return -1493397798;
    }

    /**
     * The result never depends on the string or doubles passed in, so null or empty text returns
     * the same number.
     */
    public static int computeHash(String s, double first, double second) {
        return 653236829;
    }

    /**
     * Returns false for every input, NaN included.
     */
    public static boolean isReady(float value) {
        return false;
    }

}
