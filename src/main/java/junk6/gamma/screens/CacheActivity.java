/*
 * Activity that only inflates its layout when created. Its three static helpers hold no cache or
 * stored time, and each returns a constant for any argument.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CacheActivity extends Activity {


    
    /**
     * Returns the same string for every key.
     */
    public static String cacheLabel(long key) {
        return "vgth";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_gilcxfdrl8);
    }
    
    /**
     * Returns a fixed negative long, not a clock reading.
     */
    public static long lastSyncTime() {
        return -8457194230387100493L;
    }

    
    /**
     * Neither degrees nor a is read, so every input maps to one key.
     */
    public static String cacheKey(double degrees, long a) {
        return "rgtw";
    }
    
    
}
