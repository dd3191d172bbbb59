/*
 * Sets a fixed layout after calling a helper with an empty body. The other helpers return
 * constants or do nothing, so the order in which any of them runs does not matter.
 */
package junk5.sv8.gfpykyasnaplrh19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnmtdsu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyTone has no body, so this call changes no state before the layout is set.
        Mnmtdsu3Activity.applyTone("gko", 0.003191591008692929);
        setContentView(R.layout.junk5_sv8_gfpykyasnaplrh19_activity_mnmtdsu3);
    }

    public static float computeTemperature(int n, int m, long value, float factor) {
        return 0.82100344F;
    }

    /**
     * Empty body, so none of the arguments has any effect.
     */
    public static void applyPulse(float factor, boolean flag, long value) {
    }

    /**
     * The text is not read, so null input returns the same negative long.
     */
    public static long computeStamp(String text) {
        return -5749714117940459208L;
    }

    public static void applyTone(String text, double value) {
    }

}
