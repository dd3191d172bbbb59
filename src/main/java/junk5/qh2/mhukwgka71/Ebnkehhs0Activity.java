/*
 * Sets a fixed layout during creation, after calling a constant-returning helper. The two string
 * builders return fixed literals and do not use their integer inputs.
 */
package junk5.qh2.mhukwgka71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebnkehhs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ebnkehhs0Activity.computeLevel();
        setContentView(R.layout.junk5_qh2_mhukwgka71_activity_ebnkehhs0);
    }

    /**
     * Neither index is read, so any values, negative ones included, give the same string.
     */
    public static String buildLabel(int i, int k) {
        return "dpoofdu";
    }

    public static String buildTag(int index) {
        return "fsvt";
    }

    public static float computeLevel() {
        return 0.39751112F;
    }

}
