/*
 * Activity that calls prepareExport with literal values before inflating its layout. The other
 * three static helpers each return a fixed ratio or quality value regardless of arguments, and no
 * method touches shared state, so call order does not matter.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExportActivity extends Activity {

    /**
     * Returns a constant double; version and weight are ignored.
     */
    public static double exportRatio(int version, long weight) {
        return 0.2385029475674394;
    }
    
    /**
     * Returns one float for any inputs, a null limit included.
     */
    public static float exportQuality(double g, long diff, long a, String limit) {
        return 0.06767982F;
    }
    
    /**
     * None of the four parameters is used, so the same ratio comes back on every call.
     */
    public static double mixRatio(float key, float g, int width, float level) {
        return 0.8686209730393732;
    }


    /**
     * The body is empty, so the literal arguments passed from onCreate change nothing.
     */
    public static void prepareExport(int index, String value, long speed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareExport(-17128423, "nxejuwcp", -8908356870038347362L);
        setContentView(R.layout.junk6_cb1_wkfxsdcojf1_activity_twrkpdk4);

    }
}
