/*
 * Before inflating its one layout, calls a static helper and ignores the long it returns; the
 * reset helper does nothing.
 */
package junk7.eyi8.fgnsqrcocf16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aosdipmxa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimInput("efulwxb", -1743701549, 735638721);
        setContentView(R.layout.junk7_eyi8_fgnsqrcocf16_activity_aosdipmxa3);
    }

    /**
     * Returns the same long whatever limit and buffer hold, negative values included.
     */
    public static long trimInput(String results, int limit, int buffer) {
        return -4777565960478319524L;
    }

    public static void resetState(int count, double ratio, long start) {
        return;
    }
}
