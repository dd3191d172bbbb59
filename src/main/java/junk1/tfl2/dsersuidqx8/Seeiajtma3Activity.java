/*
 * Displays one layout after calling clampRange and ignoring its result. The three static helpers
 * each return a fixed value.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Seeiajtma3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRange(0.7408192245891815);
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_seeiajtma3);
    }

    public static float baseLength() {
        return 0.17433512f;
    }

    /**
     * Returns the same double for any ratio, so no bounds are applied to the argument.
     */
    public static double clampRange(double ratio) {
        return 0.8913032922267066;
    }

    /**
     * Returns a fixed string for any ratio, label or flag.
     */
    public static String captionFor(double ratio, String label, boolean enabled) {
        return "oxc";
    }
}
