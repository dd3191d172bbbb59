/*
 * Activity that calls updateZoom with a literal, which does nothing, and then inflates its layout.
 * Its other static helpers hold no state, and each returns a fixed scale, threshold, tag or ratio.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ZoomActivity extends Activity {

    
    /**
     * The body is empty, so the zoom value is not stored.
     */
    public static void updateZoom(double zoom) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateZoom(0.47752068927106917);
        setContentView(R.layout.junk6_cb1_wkfxsdcojf1_activity_dxscaxuu3);
    }

    /**
     * Returns a constant float and takes no inputs.
     */
    public static float baseScale() {
        return 0.92928064F;
    }

    /**
     * Returns the same threshold for any index and either boolean.
     */
    public static float thresholdFor(int index, boolean count) {
        return 0.1394465F;
    }

    /**
     * Returns the same string for any id, a null status included.
     */
    public static String tagFor(long id, String status) {
        return "rhdufny";
    }
    
    
    /**
     * Returns a fixed double and takes no inputs.
     */
    public static double offsetRatio() {
        return 0.5667419791748642;
    }
    
}
