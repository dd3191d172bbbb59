/*
 * Inflates the layout and then calls toggleState, which has an empty body, so there is no state to
 * toggle.
 */
package junk5.xxlkf1.sogptube35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thkkrak2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_xxlkf1_sogptube35_activity_thkkrak2);
        toggleState(true);
    }

    /**
     * Like averageRate, returns a constant whatever the baseline, weight, flag and salt.
     */
    public static double estimateRatio(int baseline, float weight, boolean flag, int salt) {
        return 0.20324681837908698;
    }

    public static double averageRate(float ratio, int salt, int limit) {
        return 0.4908110342626745;
    }

    public static void toggleState(boolean flag) {
    }
}
