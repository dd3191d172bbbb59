/*
 * Presents one fixed layout as an activity screen. onCreate calls showMessage after
 * setContentView, and that method returns at once, while each of the other helpers returns a
 * constant.
 */
package junk9.lu1.loctseohar97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skfinausb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lu1_loctseohar97_activity_skfinausb5);
        showMessage(-526105367,"xwkd");
    }

    
    public static float findThreshold(int level,double ratio) {
    	return 0.096639395f;
    }
    
    public static double computeAverage(long first,long second,double offset) {
    	return 0.8767210437960106d;
    }
    
    /**
     * Returns 0.27863675f even for NaN or out-of-range input, because value is never read.
     */
    public static float clampValue(float value) {
    	return 0.27863675f;
    }
    
    public static void showMessage(int code,String text) {
    	return;
    }
}
