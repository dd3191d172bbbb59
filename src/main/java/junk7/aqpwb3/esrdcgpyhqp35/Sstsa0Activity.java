/*
 * Inflates one layout, then calls a static helper whose result is discarded; the second static
 * helper is not called from here.
 */
package junk7.aqpwb3.esrdcgpyhqp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sstsa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aqpwb3_esrdcgpyhqp35_activity_sstsa0);
        selectTimeout(true, -4118668684269281958L, -2613439081890055202L);
    }

    /**
     * Always returns the same long; valid, count and limit are not read.
     */
    public static long selectTimeout(boolean valid, long count, long limit) {
        return 4860126070823820215L;
    }

    /**
     * Always returns true for any arguments.
     */
    public static boolean isReady(double delay, long start, float offset, boolean enabled) {
        return true;
    }
}
