/*
 * Activity whose creation calls adjustOffset with literal arguments and discards the result before
 * inflating its layout; beside it, the class offers four static helpers, each returning a fixed
 * value of its declared type no matter what arguments it gets.
 */
package junk5.dscjv0.agoad45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfwjhgw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(0.36002451343998376, 8756262382165899886L, 58344781);
        setContentView(R.layout.junk5_dscjv0_agoad45_activity_tfwjhgw0);
    }

    public static String describeValue(double value) {
        return "sfxogkrxe";
    }

    public static int lookupCount(String tag, int base, String unit, long stamp) {
        return 909257905;
    }

    public static float scaleFactor(int base, String unit, long stamp) {
        return 0.34315413F;
    }

    /**
     * Gives the same negative int for any value, stamp and seed, so the call in onCreate changes
     * nothing.
     */
    public static int adjustOffset(double value, long stamp, int seed) {
        return -6107462;
    }

    public static String buildName(float scale, boolean truthy, String token, long seed) {
        return "cxbceve";
    }
}
