/*
 * Shows a fixed layout after calling an empty-bodied method. The other two helpers return negative
 * constants whatever their inputs.
 */
package junk5.tyu2.lopnd46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcyetvhf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyNotice does nothing, so the code, text and flag passed here have no effect.
        Jcyetvhf1Activity.applyNotice(-1789723017, "ykyadsagp", false);
        setContentView(R.layout.junk5_tyu2_lopnd46_activity_jcyetvhf1);
    }

    public static void applyNotice(int code, String text, boolean flag) {
    }

    /**
     * Returns a negative constant, so a caller that counts down from it would never reach a
     * positive retry count.
     */
    public static int computeRetries() {
        return -141889424;
    }

    public static long computeSlot(double value, long time) {
        return -9157848860272743374L;
    }

}
