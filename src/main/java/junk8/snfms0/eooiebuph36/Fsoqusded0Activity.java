/*
 * Activity that calls seedValue and then inflates its layout. Every helper returns a constant and
 * ignores its arguments, so results never depend on input.
 */
package junk8.snfms0.eooiebuph36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsoqusded0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk8_snfms0_eooiebuph36_activity_fsoqusded0);
    }

    public static String labelFor(double seed, int index, long tag, float delta) {
        return "iwhi";
    }

    public static long seedValue() {
        return -5822683992495578158L;
    }

    public static float weight() {
        // Subtracting the literal from itself gives 0, so the method returns exactly 0.09413558F.
        return 0.09413558F - 0.09413558F + 0.09413558F;
    }

    public static String title() {
        return "nfprf";
    }

}
