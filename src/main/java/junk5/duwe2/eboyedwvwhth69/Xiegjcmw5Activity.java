/*
 * Activity that calls weighReading with four literal numbers during creation, discards the result,
 * then inflates its layout; clearBuffer has an empty body and countRetries returns a constant.
 */
package junk5.duwe2.eboyedwvwhth69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xiegjcmw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighReading(0.70348424F, 0.07157343003871652, 0.54094946F, 0.6922805166119878);
        setContentView(R.layout.junk5_duwe2_eboyedwvwhth69_activity_xiegjcmw5);
    }

    public static void clearBuffer(String label, boolean enabled) {}

    public static int countRetries(boolean ready, float limit, double total) {
        return -629268362;
    }

    /**
     * Returns one fixed float whatever limit, gain, threshold and weight are.
     */
    public static float weighReading(float limit, double gain, float threshold, double weight) {
        return 0.56383896F;
    }
}
