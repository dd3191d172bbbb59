/*
 * Calls a seed helper with two literal strings, then sets a fixed layout. Both static helpers
 * return constants.
 */
package junk0.chhk6.kfktgnbqe23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdllucb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("gxrggwaga", "thvdldhtin");
        setContentView(R.layout.junk0_chhk6_kfktgnbqe23_activity_hdllucb0);
    }

    /**
     * Returns the same short literal for any inputs.
     */
    public static String buildKey(long left, int right) {
        return "noq";
    }

    /**
     * Returns 3432370596765839871L without reading either string.
     */
    public static long computeSeed(String left, String right) {
        return 3432370596765839871L;
    }
}
