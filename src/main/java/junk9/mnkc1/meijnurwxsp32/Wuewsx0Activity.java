/*
 * Presents one fixed layout as an activity screen. onCreate only inflates it, and each helper
 * returns a constant or returns at once without reading its arguments.
 */
package junk9.mnkc1.meijnurwxsp32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuewsx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mnkc1_meijnurwxsp32_activity_wuewsx0);
    }

    
    public static boolean isHidden() {
    	return false;
    }
    
    /**
     * Writes nothing, even when enabled is true or the message is null.
     */
    public static void logWarning(boolean enabled,String message) {
    	return;
    }
    
    public static float computeAlpha(boolean enabled,long stamp,int count,String label) {
    	return 0.50617015f;
    }
}
