/*
 * Inflates a fixed layout on creation after a call to nameFor, whose string result is dropped. The
 * static helpers ignore their arguments and either return constants or, like applyConfig, do
 * nothing.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnhei0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(433147298);
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_lnhei0);
    }


    public static void applyConfig(int number, double ratio, float factor, String text) {
    }


    /**
     * Returns false whatever the flag holds.
     */
    public static boolean isReady(boolean flag) {
        return false;
    }


    public static float thresholdFor(int number, boolean flag) {
        float result = 0.6084437F;
        return result;
    }


    public static String nameFor(int number) {
        String result = "ogibjd";
        return result;
    }
}
