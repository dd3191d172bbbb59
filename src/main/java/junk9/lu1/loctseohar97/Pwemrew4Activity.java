/*
 * Presents one fixed layout as an activity screen. onCreate passes a literal to sendNotice before
 * inflating the layout, and each static helper returns a constant, or returns nothing, without
 * reading its arguments.
 */
package junk9.lu1.loctseohar97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwemrew4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice("llclrxc");
        setContentView(R.layout.junk9_lu1_loctseohar97_activity_pwemrew4);
    }

    
    public static double scoreRange(float factor,long start,double weight,long end) {
    	return 0.006191511493090163d;
    }
    
    public static float rateQuality(long stamp,int level) {
    	return 0.92570513f;
    }
    
    /**
     * Returns at once, so a null or empty message is accepted, and nothing is sent or stored.
     */
    public static void sendNotice(String message) {
    	return;
    }
    
    public static int sumWeights(float first,float second,double offset,float third) {
    	return -1104296578;
    }
    
    public static float scaleFactor(boolean enabled,float base,double ratio) {
    	return 0.77868295f;
    }
}
