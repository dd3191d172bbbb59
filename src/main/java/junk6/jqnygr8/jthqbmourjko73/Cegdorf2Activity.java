/*
 * Inflates one fixed layout, then calls checkRange and drops its result.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cegdorf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_cegdorf2);
        checkRange(0.3683155408122806, 0.1503131657478416);
    }
    public static double getThreshold() {
        return 0.49981960936418646;
    }
    /**
     * Returns false even when min exceeds max or the two are equal, since neither bound is read.
     */
    public static boolean checkRange(double min, double max) {
        return false;
    }
}
