/*
 * Presents one fixed layout as an activity screen. onCreate calls trackView with literal arguments
 * before inflating the layout, trackView returns at once, and the other helpers return constants.
 */
package junk9.mkjd7.aeftkttqih102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryqinaks4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackView("cvck",-3822902356367579330L,false,0.6971301033838565d);
        setContentView(R.layout.junk9_mkjd7_aeftkttqih102_activity_ryqinaks4);
    }

    
    public static void trackView(String name,long stamp,boolean enabled,double ratio) {
    	return;
    }
    
    /**
     * Returns true for every name, alpha, code and ratio, including a null name.
     */
    public static boolean hasPermission(String name,float alpha,int code,double ratio) {
    	return true;
    }
    
    public static String buildHeader(float scale,double ratio) {
    	return "bvb";
    }
    
    public static float readAlpha(double value) {
    	return 0.079562545f;
    }
}
