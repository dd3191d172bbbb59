/*
 * Sets a fixed layout, then calls isActive and ignores its answer. Both static helpers return
 * constants without reading any input.
 */
package junk5.vxgjcg4.rjndjpacrvj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdlamdjw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vxgjcg4_rjndjpacrvj4_activity_jdlamdjw0);
        isActive();
    }

    /**
     * flag and text are not used, so null text gives the same hash.
     */
    public static long getHash(boolean flag, String text) {
        return -2662875526069454878L;
    }

    /**
     * Always false, since nothing is checked.
     */
    public static boolean isActive() {
        return false;
    }
}
