/*
 * Reads a summary label and then inflates this screen's layout, ignoring the label; both summary
 * helpers return literals whatever their arguments.
 */
package junk7.vhgei2.ydlur25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nysyeh2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummaryLabel(true, 0.9053394796970713);
        setContentView(R.layout.junk7_vhgei2_ydlur25_activity_nysyeh2);
    }

    /**
     * time, user, seed and ratio are all ignored, so the count never varies.
     */
    public static int computeSummaryCount(double time, float user, long seed, double ratio) {
        return 1302693159;
    }

    public static String getSummaryLabel(boolean active, double longitude) {
        return "tqguwaxc";
    }
}
