/*
 * Inflates a single layout when created and runs no other logic there. The static helpers return
 * constants that never depend on their inputs, so their results are the same on every call and
 * across instances.
 */
package junk5.cdkt8.ufhdndvarvyal95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vybfrt0Activity extends Activity {
    /**
     * This always returns true, whatever scaling, number or flag is passed, so a caller cannot use
     * it to reject a value.
     */
    public static boolean isWithinRange(float scaling, float number, boolean duration) {
        return true;
    }
    public static float calculateOffset(float damage, String lefthelo) {
        return 0.9278647F;
    }
    public static int chooseSlot(boolean deficit) {
        return -1453985488;
    }
    public static long toTimestamp(float packet) {
        return 4954558927981706841L;
    }
    public static double sampleLevel(long user, double raise, float separate) {
        return 0.7007741880623883;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cdkt8_ufhdndvarvyal95_activity_vybfrt0);
    }
}
