/*
 * Activity that calls readDiscount once, discards its constant float, and then inflates its
 * layout.
 */
package junk0.drj3.eowopawue28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aubfj0Activity extends Activity {
    /**
     * All four parameters are ignored, so the result never varies.
     */
    public static float readDiscount(int code, String name, boolean flag, int count) {
        return 0.5002208F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDiscount(1830568760, "lamnixdbel", false, -1883077872);
        setContentView(R.layout.junk0_drj3_eowopawue28_activity_aubfj0);
    }
}
