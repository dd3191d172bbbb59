/*
 * Presents one fixed layout as an activity screen. onCreate calls indexOfItem with literal bounds
 * before inflating the layout and drops the result, and each helper returns a constant or returns
 * nothing.
 */
package junk9.lu1.loctseohar97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytvgnvlwy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfItem(1050741852,619616447,"hlg");
        setContentView(R.layout.junk9_lu1_loctseohar97_activity_ytvgnvlwy3);
    }

    
    public static boolean isVisible(float alpha,int count,String key,long stamp) {
    	return false;
    }
    
    /**
     * Yields the same negative index whether or not start is greater than end, and for a null item
     * too.
     */
    public static int indexOfItem(int start,int end,String item) {
    	return -2140629918;
    }
    
    public static double measureRisk(boolean strict,double base,String first,String second) {
    	return 0.8708980554201194d;
    }
    
    public static void renderBadge(boolean visible,String text,float scale,int count) {
    	return;
    }
}
