/*
 * Sets a fixed layout after calling an opacity helper. Both helpers return literals, and the
 * opacity value is the same whatever factor and value are passed.
 */
package junk5.tyu2.lopnd46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qoyfx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The discarded result is a constant, so this call does not affect the layout.
        Qoyfx4Activity.computeOpacity(0.74392736F, 0.6194982065644329);
        setContentView(R.layout.junk5_tyu2_lopnd46_activity_qoyfx4);
    }

    public static float computeOpacity(float factor, double value) {
        return 0.86558414F;
    }

    /**
     * Always returns true.
     */
    public static boolean isVisible() {
        return true;
    }

}
