/*
 * Presents one fixed layout as an activity screen. onCreate calls greetingText before inflating it
 * and drops the string, and each of the three helpers returns a constant.
 */
package junk9.mnkc1.meijnurwxsp32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skbmpap2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        greetingText();
        setContentView(R.layout.junk9_mnkc1_meijnurwxsp32_activity_skbmpap2);
    }

    
    public static double baseRate() {
    	return 0.8727442850214395d;
    }
    
    public static int pickIndex(int index) {
    	return -1584473440;
    }
    
    public static String greetingText() {
    	return "devlr";
    }
}
