/*
 * Shows one screen from its layout. The static helpers return fixed values, and resetState has an
 * empty body, so calling any of them has no effect on shared state.
 */
package junk5.hmh2.hlvbtsdm26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxljvg4Activity extends Activity {
    public static double deriveAmount(double timing, long carried, double board) {
        return 0.7630706477391241;
    }
    public static void resetState() {

    }
    public static float sampleGain(boolean offset) {
        return 0.33563542F;
    }
    public static long pickOffset(long game, int bundle, float traffic) {
        return 8785700030394585108L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hmh2_hlvbtsdm26_activity_hxljvg4);
        // This is called after the content view is set, but it neither reads nor changes the view,
        // and it always yields the same amount.
        deriveAmount(0.5760572282985609,-2460473494418024351L,0.15803792579279008);
    }
}
