/*
 * Displays one layout. After setContentView it calls parseScale and discards its fixed float
 * result. Both static helpers return constants independent of their inputs.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqfqlgai4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_aqfqlgai4);
        // Running after setContentView has no effect on the screen, because parseScale returns a
        // constant and touches no view.
        parseScale("lfpmqf");
    }

    public static float parseScale(String label) {
        return 0.095932305f;
    }

    public static boolean checkLimit(long timestamp, double ratio, int number, double otherRatio) {
        return false;
    }
}
