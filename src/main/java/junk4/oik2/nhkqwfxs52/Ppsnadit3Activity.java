/*
 * Shows one screen from its layout; scaleFont returns the same float whatever value it is passed,
 * and onCreate discards that result before setting the content.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppsnadit3Activity extends Activity {

    public static float scaleFont(double text) {
        return 0.4978596f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFont(0.498205549167814d);
        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_ppsnadit3);
    }
}
