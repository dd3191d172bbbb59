/*
 * Activity that only inflates its layout. Its two static methods return literals and are not
 * called from onCreate.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpqwfcef4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_lpqwfcef4);
    }

    /**
     * Returns one constant for any two ints.
     */
    public static int computeOffset(int first, int second) {
        return 446213817;
    }

    /**
     * The ints and the amount do not affect the returned string.
     */
    public static String buildKey(int first, int second, float amount) {
        return "mrjrdomcwl";
    }
}
