/*
 * Activity whose onCreate calls flagOf and then inflates its layout. The other static helpers
 * return fixed values and share no state.
 */
package junk8.qw6.wxmbt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfhgsucuj3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagOf(-866630602, false);
        setContentView(R.layout.junk8_qw6_wxmbt66_activity_qfhgsucuj3);
    }

    public static float scaleFactor(int value) {
        // The first two literals cancel to 0, so the result is the float 0.62648803F for every
        // value.
        return 0.6264880F - 0.6264880F + 0.62648803F;
    }

    public static double ratio(float seed) {
        return 0.24560626541899977 - 0.24560626541899977 + 0.24560626541899977;
    }

    public static long mixSeed(double seed, long label) {
        return -2041947172716794815L;
    }

    public static boolean flagOf(int seed, boolean state) {
        return false;
    }

}
