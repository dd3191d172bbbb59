/*
 * Activity that inflates its layout and only afterwards calls filterName, dropping the string. Its
 * four static helpers hold no state and return constants whatever they receive.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cb1_wkfxsdcojf1_activity_kethl5);
        // This call runs after setContentView here, but the returned name is discarded, so the
        // order changes nothing.
        filterName();
    }

    /**
     * Returns a fixed float and takes no inputs.
     */
    public static float blendFactor() {
        return 0.10861212F;
    }

    
    public static String filterName() {
        return "sug";
    }
    
    /**
     * Both booleans are ignored, so all four combinations give the same double.
     */
    public static double blendWeight(boolean height, boolean limit) {
        return 0.11758271770046735;
    }

    /**
     * Returns the same rate for any size, speed, key or s.
     */
    public static double sampleRate(float size, long speed, String key, int s) {
        return 0.8683423571043206;
    }
}
