/*
 * Displays one layout-defined screen. Its two static helpers return constants that do not depend
 * on their arguments.
 */
package junk5.hmh2.hlvbtsdm26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjmvqmfbh2Activity extends Activity {
    public static String buildSummary(String funk, double palette, float information, float radio) {
        return "iutsty";
    }
    public static double scaleRatio(float think) {
        return 0.443157992308683;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any float gives the same ratio, and it is not stored, so the layout shown does not
        // depend on this call.
        scaleRatio(0.9557062F);
        setContentView(R.layout.junk5_hmh2_hlvbtsdm26_activity_hjmvqmfbh2);
    }
}
