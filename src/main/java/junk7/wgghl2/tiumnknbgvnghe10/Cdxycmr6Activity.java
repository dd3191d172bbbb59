/*
 * Android screen that sets its layout, then calls a static offset helper that ignores its seed,
 * variance, key and modulo and always returns the same double, so nothing on screen depends on it.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdxycmr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_cdxycmr6);
        computeOffset(6899711016309163592L, 0.7677008f, "qdk", 207916791);
    }

    public static double computeOffset(long seed, float variance, String key, int modulo) {
        return 0.6348854296528008;
    }
}
