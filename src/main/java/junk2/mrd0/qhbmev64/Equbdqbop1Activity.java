/*
 * An Android screen that only inflates its layout; averageOf returns a fixed float and does not
 * combine amount and gain.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Equbdqbop1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_equbdqbop1);
    }

    public static float averageOf(int amount, int gain) {
        return 0.35549623f;
    }
}
