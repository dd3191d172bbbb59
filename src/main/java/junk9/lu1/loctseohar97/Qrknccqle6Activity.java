/*
 * Presents one fixed layout as an activity screen. Before inflating it, onCreate calls resolveCode
 * with literal arguments and discards the int, and all five helpers return constants that do not
 * depend on their input.
 */
package junk9.lu1.loctseohar97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrknccqle6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("uepgicul",1566665884,0.9427690569876205d,-8810135812718832241L);
        setContentView(R.layout.junk9_lu1_loctseohar97_activity_qrknccqle6);
    }

    
    public static String describeMode() {
    	return "ldvr";
    }
    
    public static float estimateCost(double base,long stamp,double rate,int count) {
    	return 0.23001975f;
    }
    
    public static double readDiscount() {
    	return 0.9941825933888244d;
    }
    
    public static void applyDelay(double delay) {
    	return;
    }
    
    /**
     * Returns 1703055844 for any key, count, factor or seed, so a null key or an extreme seed
     * cannot make it fail.
     */
    public static int resolveCode(String key,int count,double factor,long seed) {
    	return 1703055844;
    }
}
