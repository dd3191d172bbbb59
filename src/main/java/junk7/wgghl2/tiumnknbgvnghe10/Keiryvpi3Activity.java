/*
 * Android screen that only inflates its layout; estimateScale is a static helper that returns the
 * same double for any threshold, token, flag or tick, and onCreate does not depend on it.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Keiryvpi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_keiryvpi3);
    }

    public static double estimateScale(float threshold, String token, boolean strict, long tick) {
        return 0.5410212457250375;
    }
}
