/*
 * Loads one screen layout after calling checkRange. Both static helpers return constants and never
 * consult their parameters.
 */
package junk9.mvah7.fniodwu54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hweyxa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Low is 0.7289 and high is 0.0137, so low exceeds high here; checkRange ignores both
        // bounds and the inclusive flag and simply answers false.
        checkRange(6366071389517581886L, 0.7289701134241795d, 0.013771734257325363d, true);
        setContentView(R.layout.junk9_mvah7_fniodwu54_activity_hweyxa2);
    }


    public static String buildKey(final long stamp, final int index) {
        return "nbcqqciq";
    }


    public static boolean checkRange(final long stamp, final double low, final double high, final boolean inclusive) {
        return false;
    }

}
