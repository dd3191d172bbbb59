/*
 * Sets a fixed layout on creation after a config call whose body is empty, so creation changes no
 * state beyond the layout.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlivpole7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig("ktopdfnmpb");

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_vlivpole7);
    }

    /**
     * Returns the same double for every input.
     */
    public static double computeScore(double input, float factor, int threshold, boolean normalize) {
        return 0.7228874546344263;
    }

    public static void applyConfig(String level) {
    }
}
