/*
 * Inflates a fixed layout on creation after calling versionCode and discarding its int. The three
 * static helpers return constants, and probability and tickOf never read their flag arguments.
 */
package junk3.wjta0.sjvfddfavndh91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdrbhlr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionCode();
        setContentView(R.layout.junk3_wjta0_sjvfddfavndh91_activity_jdrbhlr2);
    }


    /**
     * Returns a negative constant on every call.
     */
    public static int versionCode() {
        int result = -1743861159;
        return result;
    }


    public static double probability(boolean flag) {
        double result = 0.21696845449468682;
        return result;
    }


    public static long tickOf(boolean flag) {
        long result = -4373674720650440666L;
        return result;
    }
}
