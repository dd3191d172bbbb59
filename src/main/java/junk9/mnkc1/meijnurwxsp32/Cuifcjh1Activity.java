/*
 * Presents one fixed layout as an activity screen. onCreate calls checkState after setContentView
 * and drops its result, and each helper returns a constant without reading its arguments.
 */
package junk9.mnkc1.meijnurwxsp32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuifcjh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mnkc1_meijnurwxsp32_activity_cuifcjh1);
        checkState(true,6693152965552650237L,"cxviftp");
    }

    
    public static int defaultPriority() {
    	return -346644855;
    }
    
    /**
     * Returns true for any input, so a null name cannot make it fail.
     */
    public static boolean checkState(boolean enabled,long stamp,String name) {
    	return true;
    }
    
    public static float sampleRate(long stamp,boolean enabled) {
    	return 0.20609689f;
    }
    
    public static float readOpacity() {
    	return 0.29346114f;
    }
}
