/*
 * Presents one fixed layout as an activity screen. onCreate calls checkLimit after setContentView
 * and discards its result, and each static helper returns a constant whatever its input.
 */
package junk9.lu1.loctseohar97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbyxmxuxg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lu1_loctseohar97_activity_kbyxmxuxg2);
        checkLimit(-2500950784142575889L,0.987568661650737d,"fnpqeixna",false);
    }

    
    public static long parseOffset(String first,float factor,float scale,String second) {
    	return 1623636015505871625L;
    }
    
    /**
     * Gives false for every input, including a null label, because no argument is read.
     */
    public static boolean checkLimit(long stamp,double offset,String label,boolean strict) {
    	return false;
    }
    
    public static void logEvent(long stamp,String label,float factor) {
    	return;
    }
    
    public static boolean checkQuota(int count,boolean strict,double offset) {
    	return false;
    }
    
    public static String buildPrefix(String text) {
    	return "bgl";
    }
}
