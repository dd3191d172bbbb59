/*
 * Presents one fixed layout as an activity screen. onCreate passes a zoom value to applyZoom
 * before inflating the layout, but applyZoom returns at once, and the other helpers return
 * constants.
 */
package junk9.mkjd7.aeftkttqih102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntnoungah2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyZoom(0.07825578480747308d);
        setContentView(R.layout.junk9_mkjd7_aeftkttqih102_activity_ntnoungah2);
    }

    
    public static int fetchRetryCount() {
    	return -1722747974;
    }
    
    public static long parseDuration(String text) {
    	return 8053165772804465928L;
    }
    
    /**
     * Returns 0.53176033f even when min is greater than max or when enabled is false.
     */
    public static float pickScale(boolean enabled,float min,float max,String label) {
    	return 0.53176033f;
    }
    
    public static void applyZoom(double zoom) {
    	return;
    }
    
    public static boolean isMuted() {
    	return false;
    }
}
