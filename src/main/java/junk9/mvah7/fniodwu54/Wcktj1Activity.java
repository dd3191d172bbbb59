/*
 * Displays one layout after calling readAlpha. Both helpers return constants, taking either no
 * arguments or ignoring them.
 */
package junk9.mvah7.fniodwu54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcktj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAlpha();
        setContentView(R.layout.junk9_mvah7_fniodwu54_activity_wcktj1);
    }


    /**
     * A constant float with no computation or stored state behind it.
     */
    public static float readAlpha() {
        return 0.9927221F;
    }


    /**
     * The flag has no influence on the result.
     */
    public static double scaleValue(final boolean flag) {
        return 0.155814840401315d;
    }

}
