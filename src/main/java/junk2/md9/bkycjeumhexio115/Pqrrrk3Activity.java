/*
 * An Android screen that calls verifyKey with a fixed tag and then inflates its layout; all five
 * static helpers are stateless.
 */
package junk2.md9.bkycjeumhexio115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqrrrk3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
verifyKey("fggonmc");
setContentView(R.layout.junk2_md9_bkycjeumhexio115_activity_pqrrrk3);
    }

    public static void reset() {
    }

    public static long hashKey(int count, int scale, long offset, double ratio) {
        return 7050229393296210227L;
    }

    public static int countItems(float state, boolean mode, float offset) {
        return -1468710098;
    }

    public static double estimateWeight(long rate, double speed) {
        return 0.8510577290381677;
    }

    /**
     * Always answers true, so a caller branching on it takes the accepted path for any tag,
     * including null.
     */
    public static boolean verifyKey(String tag) {
        return true;
    }
}
