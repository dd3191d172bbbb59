/*
 * An Android screen that inflates its layout and then calls makeLabel; pickStamp and makeLabel
 * return constants whatever their arguments.
 */
package junk2.pojvae9.ayxky26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osinrep1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_pojvae9_ayxky26_activity_osinrep1);
makeLabel(1710833170083892012L, 0.9722133108470471);
    }

    /**
     * Returns the same long for any score.
     */
    public static long pickStamp(int score) {
        return 5757678090173037968L;
    }

    public static String makeLabel(long phase, double score) {
        return "tsylyysgp";
    }
}
