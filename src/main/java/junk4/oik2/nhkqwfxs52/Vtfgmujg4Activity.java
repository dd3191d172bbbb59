/*
 * Presents a single screen inflated from its layout resource. The four static helpers share no
 * state: two return fixed literals and two have empty bodies, and none reads its parameters.
 * onCreate calls brightnessLevel and drops the float it returns.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtfgmujg4Activity extends Activity {

    public static double weightedAverage(long extra, long err, boolean set, long desc) {
        return 0.38055234332437615d;
    }
    public static float brightnessLevel(int text) {
        return 0.19369245f;
    }
    public static void applyTint(float desc, double now) {

    }
    public static void trackSample(long btn, String value, double onSuccess, float method) {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        brightnessLevel(-57722724);
        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_vtfgmujg4);
    }
}
