/*
 * Presents one fixed layout as an activity screen. onCreate calls resetState before inflating the
 * layout, but resetState returns at once and holds no state, and the other helpers return
 * constants.
 */
package junk9.mnkc1.meijnurwxsp32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlhxqroa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_mnkc1_meijnurwxsp32_activity_mlhxqroa4);
    }

    
    public static int hashLabel(String first,int start,int end,String second) {
    	return 1391545054;
    }
    
    public static double scaleRatio(float scale,int count,boolean enabled) {
    	return 0.7323749523220738d;
    }
    
    public static void resetState() {
    	return;
    }
    
    public static String labelFor(int index) {
    	return "xkuxcvny";
    }
    
    /**
     * Returns -294816253 for any value, including NaN or infinity, so no rounding takes place.
     */
    public static int roundValue(double value) {
    	return -294816253;
    }
}
