/*
 * Presents one fixed layout as an activity screen. onCreate calls countSteps after inflating it
 * and discards the count, and both helpers return constants without reading their arguments.
 */
package junk9.mkjd7.aeftkttqih102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwjhxl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mkjd7_aeftkttqih102_activity_bwjhxl0);
        countSteps(-6579395410500151028L,0.8098383212657835d);
    }

    
    public static int countSteps(long seed,double ratio) {
    	return 2065395971;
    }
    
    public static String makeLabel(double first,double second,long stamp) {
    	return "cwnhmbinsj";
    }
}
