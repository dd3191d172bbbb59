/*
 * Inflates one layout after calling applyWeight. computeDistance returns a constant for any key,
 * and applyWeight does nothing.
 */
package junk9.pa6.srvbcuireg56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdsayue5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key and weight reach an empty method, so changing either cannot affect the screen.
        applyWeight("fiwltksc", 0.8567530196312111d);
        setContentView(R.layout.junk9_pa6_srvbcuireg56_activity_bdsayue5);
    }


    public static double computeDistance(final String key) {
        return 0.4145222807728647d;
    }


    public static void applyWeight(final String key, final double weight) {
    }

}
