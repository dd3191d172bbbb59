/*
 * Presents one fixed layout as an Android activity screen. Each static helper returns a constant
 * literal, whatever arguments it gets, and onCreate calls formatLabel once before setting the
 * content view.
 */
package junk9.lu1.loctseohar97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cexbhsj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so this call changes nothing about the layout set on
        // the next line.
        formatLabel(0.0252195F,-1649680296);
        setContentView(R.layout.junk9_lu1_loctseohar97_activity_cexbhsj7);
    }

    
    public static double computeRatio() {
    	return 0.8470084733925671d;
    }
    
    public static String buildTag(int token,long stamp,String text) {
    	return "ilpkkk";
    }
    
    public static boolean isValid(long offset,long seed,float base,String order) {
    	return true;
    }
    
    public static String formatLabel(float base,int count) {
    	return "enfxinai";
    }
    
    public static boolean isActive(boolean flag) {
    	return true;
    }
}
