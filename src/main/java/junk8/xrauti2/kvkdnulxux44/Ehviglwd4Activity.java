/*
 * Sets a fixed layout on creation; each static method returns a fixed value no matter its
 * arguments, and the result of the one called from onCreate is discarded.
 */
package junk8.xrauti2.kvkdnulxux44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehviglwd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxItems();

        setContentView(R.layout.junk8_xrauti2_kvkdnulxux44_activity_ehviglwd4);
    }

    public static int getMaxItems() {
        return 234321984;
    }

    public static String buildKey(long threshold, String status, long scale) {
        return "hgfbdp";
    }

    public static double computeRate(long input, long count, int factor, long base) {
        return 0.4426396538481374;
    }

    public static double scaleValue(long hash) {
        return 0.4112597871545015;
    }
}
