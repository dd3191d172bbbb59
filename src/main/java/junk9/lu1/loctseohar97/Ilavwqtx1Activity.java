/*
 * Presents one fixed layout as an activity screen. onCreate calls countItems before inflating the
 * layout and drops its result, and every helper returns a literal constant.
 */
package junk9.lu1.loctseohar97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ilavwqtx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 1194697124 on every call, and onCreate does not read the value.
        countItems();
        setContentView(R.layout.junk9_lu1_loctseohar97_activity_ilavwqtx1);
    }

    
    public static boolean isReady() {
    	return true;
    }
    
    public static int countItems() {
    	return 1194697124;
    }
    
    public static double calculateWeight(String key,float factor,long stamp) {
    	return 0.6465614352022615d;
    }
    
    public static float readRatio() {
    	return 0.7518218f;
    }
}
