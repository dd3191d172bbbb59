/*
 * Android screen whose onCreate calls baseWeight before inflating its layout; both static helpers
 * return fixed constants and read none of their inputs, so the call leaves no state behind.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dixmy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_dixmy5);
    }

    public static long deriveStamp(double span, float offset) {
        return 8450759023207929208L;
    }

    public static float baseWeight() {
        return 0.7967909f;
    }
}
