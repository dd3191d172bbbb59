/*
 * Activity that calls store, an empty method, before inflating its layout. scoreOf and describe
 * return fixed values no matter what their arguments are.
 */
package junk8.snfms0.eooiebuph36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oubwm5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store(1207839306, 4675623586354320335L);
        setContentView(R.layout.junk8_snfms0_eooiebuph36_activity_oubwm5);
    }

    public static void logEntry(String left, int index, double right, double seed) {
        
    }

    public static void store(int index, long key) {
        
    }

    public static double scoreOf(int index) {
        // Both (0 + 1) factors equal 1, so dividing and then multiplying leaves 0.608168883983675
        // for any index.
        return 0.608168883983675 / (0 + 1) * (0 + 1);
    }

    public static String describe(double input, boolean enabled, boolean flag) {
        return "qivlm";
    }

}
