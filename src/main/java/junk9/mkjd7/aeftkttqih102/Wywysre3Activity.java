/*
 * Presents one fixed layout as an activity screen. onCreate calls pauseSync, which returns at
 * once, before inflating the layout, and the other two helpers return constants.
 */
package junk9.mkjd7.aeftkttqih102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wywysre3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pauseSync(8371263011082441606L);
        setContentView(R.layout.junk9_mkjd7_aeftkttqih102_activity_wywysre3);
    }

    
    public static void pauseSync(long stamp) {
    	return;
    }
    
    public static boolean isAllowed(boolean first,boolean second,String name) {
    	return true;
    }
    
    /**
     * Returns a negative delay whatever base or enabled is.
     */
    public static long nextDelay(boolean enabled,long base) {
    	return -8325980052346843281L;
    }
}
