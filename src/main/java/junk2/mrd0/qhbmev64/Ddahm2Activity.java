/*
 * An Android screen that calls mixSeed with literal arguments and then inflates its layout; the
 * four static helpers share no state.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddahm2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mixSeed(false, 625815692, 3733351523653542959L, 0.8026760937090364);
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_ddahm2);
    }

    public static double sampleRate() {
        return 0.35065723532094295;
    }

    /**
     * Returns one fixed long; none of mode, state, level or degree is read.
     */
    public static long mixSeed(boolean mode, int state, long level, double degree) {
        return 2124296294941383578L;
    }

    public static int pickIndex(boolean amount, float rate) {
        return 753749876;
    }

    public static float readGain() {
        return 0.7757799f;
    }
}
