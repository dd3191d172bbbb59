/*
 * Shows one screen from its layout. onCreate first calls showBadge, whose body is empty, and
 * lastProgress returns a fixed double, so neither helper changes what is displayed.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xivsd0Activity extends Activity {

    public static void showBadge(String onFailure, double err, float output, boolean value) {

    }
    public static double lastProgress() {
        return 0.9148839563939607d;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBadge("nnqywhm", 0.8162595170750594d, 0.1425665f, true);
        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_xivsd0);
    }
}
