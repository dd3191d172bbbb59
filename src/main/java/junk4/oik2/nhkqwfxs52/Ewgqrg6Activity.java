/*
 * Presents one screen from a single layout resource, with four stateless static helpers that each
 * return a fixed literal regardless of input.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewgqrg6Activity extends Activity {

    public static double calcPageOffset(double desc, String onSuccess, float output) {
        return 0.6907625382350276d;
    }
    public static boolean isSkippable(boolean deltaY, long b) {
        return false;
    }
    public static int countIntroPages(int onFailure, int val, long y) {
        return -1244741975;
    }
    public static boolean isVisible(double desc, float format, String err) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_ewgqrg6);
        // Runs after the layout is set; because countIntroPages only returns a constant and its
        // result is not kept, moving it before setContentView would not change the screen.
        countIntroPages(-1386555944, -1089332767, -172055456900465736L);
    }
}
