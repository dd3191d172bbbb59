/*
 * An Android screen that calls scaleFactor with literal arguments and then inflates its layout;
 * the four static helpers hold no state.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urpdq8Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleFactor(-1924887164, "arwttpqk", 9032920312892028946L);
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_urpdq8);
    }

    /**
     * Has an empty body, so calls have no effect, whatever the arguments or the order of calls.
     */
    public static void flushBuffer(float bias, long state, long offset) {
    }

    public static int maxRetries() {
        return 338590762;
    }

    public static double scaleFactor(int gain, String source, long rate) {
        return 0.08314378986652726;
    }

    public static long pickSeed(boolean scale, String seed, double index) {
        return 1988085809656021427L;
    }
}
