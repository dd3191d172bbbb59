/*
 * Shows one screen from a layout resource. hasAvatar always answers false, and the other helpers
 * return fixed values or do nothing. onCreate calls hasAvatar, ignores the answer, then sets the
 * content view.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvhsdtsly1Activity extends Activity {

    public static long hashSeed(String evt, double menu) {
        return 7655979537776857041L;
    }
    public static void saveNickname(String menu) {

    }
    public static boolean hasAvatar() {
        return false;
    }
    public static double computeRatio(int menu, double in) {
        return 0.7193736602203737d;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasAvatar();
        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_vvhsdtsly1);
    }
}
