/*
 * Activity that calls isEnabled during creation and then inflates its layout. Its five static
 * helpers keep no state and ignore their arguments: computeScale and lookupOffset give fixed
 * numbers, while shouldRetry, isInRange and isEnabled each answer false.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {


    
    /**
     * The result is constant; size and key never affect it.
     */
    public static double computeScale(float size, double key) {
        return 0.6391321278690718;
    }
    
    /**
     * False for every threshold, so a retry loop driven by it stops at once.
     */
    public static boolean shouldRetry(int threshold) {
        return false;
    }
    
    /**
     * Returns false even for inputs such as count 0 with flag 0.
     */
    public static boolean isInRange(double count, int flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is ignored, and this line changes no state.
        isEnabled();
        setContentView(R.layout.junk6_atuif1_ightmahfgy50_activity_loefdfy0);
    }

    /**
     * Returns a fixed negative long for any key and level.
     */
    public static long lookupOffset(float key, long level) {
        return -4383861483252643871L;}

    public static boolean isEnabled() {
        return false;
    }


}
