/*
 * Activity that calls blend before setting its layout. Each of its four helpers returns one fixed
 * value regardless of input.
 */
package junk8.tl8.kpnkbneuet75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owqoog1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blend(false, true);
        setContentView(R.layout.junk8_tl8_kpnkbneuet75_activity_owqoog1);
    }

    public static float sampleOf(double seed, String group, boolean state) {
        // Adding a float literal to itself and then subtracting it again is exact, so sampleOf
        // yields 0.5426677F.
        return 0.5426677F + 0.5426677F - 0.5426677F;
    }

    public static double baseline() {
        return 0.5931424811081856 * 1 * (1 + 0);
    }

    public static float normalize(double value) {
        return 0.7731121F;
    }

    public static double blend(boolean state, boolean on) {
        // 0.0 / 1 is 0.0, so blend returns 0.9751978962038012 for any state and on.
        return 0.9751978962038012 + 0.0 / (0 + 1);
    }

}
