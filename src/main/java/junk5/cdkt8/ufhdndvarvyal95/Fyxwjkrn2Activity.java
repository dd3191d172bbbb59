/*
 * Shows one screen whose content comes entirely from its layout resource. The static helpers each
 * return a fixed constant and never read their arguments, so they change no state.
 */
package junk5.cdkt8.ufhdndvarvyal95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyxwjkrn2Activity extends Activity {
    public static float computeRatio(String tab, double huge, long direct, int duration) {
        return 0.5343342F;
    }
    public static String labelForCode(int callback, double argument, double divider) {
        return "njtfwmdruk";
    }
    public static double ratioBase() {
        return 0.3523858902374086;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cdkt8_ufhdndvarvyal95_activity_fyxwjkrn2);
        // The returned ratio is not stored, so this call leaves the displayed layout the same.
        computeRatio("hmoik",0.3789351214416704,5570348963315645665L,-748931968);
    }
}
