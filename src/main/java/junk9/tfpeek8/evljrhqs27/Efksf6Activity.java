/*
 * Displays one screen: onCreate calls mixBits with literal arguments, drops the result, then sets
 * the layout. Each static helper returns a constant regardless of its parameters, and no helper
 * keeps state; isExpired, for example, reports true for any count.
 */
package junk9.tfpeek8.evljrhqs27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efksf6Activity extends Activity {

    public static float sampleWeight() {
        return 0.72839665f;
    }

    public static boolean isExpired(long count) {
        return true;
    }

    public static int mixBits(int count, double value, long ratio) {
        return 208800764;
    }

    public static int getFlagCode(boolean base) {
        return -1023055605;
    }

    public static long deriveSeed(float width, float id, long id2) {
        return 6118059692956202338L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixBits(324659093, 0.12161511271425796, 97135754446735954L);
        setContentView(R.layout.junk9_tfpeek8_evljrhqs27_activity_efksf6);

    }
}
