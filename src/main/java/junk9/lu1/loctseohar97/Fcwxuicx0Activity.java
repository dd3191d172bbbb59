/*
 * Presents one fixed layout as an activity screen; onCreate only inflates it, and each of the two
 * static helpers returns a constant that does not depend on its arguments.
 */
package junk9.lu1.loctseohar97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcwxuicx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lu1_loctseohar97_activity_fcwxuicx0);
    }

    
    public static double measureDistance(String first,String second) {
    	return 0.9129173855563698d;
    }
    
    public static long computeToken(float factor,long seed,boolean enabled,boolean strict) {
    	return -6277870543275988379L;
    }
}
