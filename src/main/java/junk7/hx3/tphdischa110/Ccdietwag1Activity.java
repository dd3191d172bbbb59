/*
 * onCreate calls one static helper before setting the layout; the helpers keep no state, two have
 * empty bodies and one returns a fixed string.
 */
package junk7.hx3.tphdischa110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccdietwag1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimWidth(true, 2778573651967847885L, 0.9304142f, 0.83888525f);
        setContentView(R.layout.junk7_hx3_tphdischa110_activity_ccdietwag1);
    }

    public static void adjustMargin(boolean enabled, int count, double ratio, boolean strict) {
    }

    /**
     * Returns one fixed string whatever value is passed.
     */
    public static String formatId(long value) {
        return "ccuo";
    }

    public static void trimWidth(boolean enabled, long seed, float width, float height) {
    }
}
