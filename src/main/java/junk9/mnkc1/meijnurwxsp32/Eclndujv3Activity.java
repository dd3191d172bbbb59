/*
 * Presents one fixed layout as an activity screen. onCreate calls formatStatus with literal
 * arguments before inflating the layout and discards the string, and each of the five helpers
 * returns a constant whatever its input.
 */
package junk9.mnkc1.meijnurwxsp32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eclndujv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(-2081973936,0.09248215f,"wyujahkkxo",true);
        setContentView(R.layout.junk9_mnkc1_meijnurwxsp32_activity_eclndujv3);
    }

    
    public static int findSlot(long stamp,int index) {
    	return 1273935726;
    }
    
    public static String formatStatus(int code,float scale,String text,boolean enabled) {
    	return "gbmapgis";
    }
    
    public static int readCounter() {
    	return -1614188021;
    }
    
    /**
     * Returns the same string for any two ints, any text and any scale.
     */
    public static String tagFor(int first,String text,int second,float scale) {
    	return "tjhurnrxm";
    }
    
    public static long nextToken(boolean enabled) {
    	return 9040670745614383559L;
    }
}
