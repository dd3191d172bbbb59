/*
 * Calls defaultOffset and discards the long it returns, then sets the layout. The label and limit
 * helpers return constants for every input.
 */
package junk1.htp7.kwwhsmgwrfwmq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awyfqfacf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultOffset();

        setContentView(R.layout.junk1_htp7_kwwhsmgwrfwmq33_activity_awyfqfacf1);
    }


    /**
     * The label argument is never read, so null is accepted and the same string comes back.
     */
    public static String formatLabel(double value, String label){
        return "ucjikie";
    }


    public static String defaultLabel(){
        return "vvugjd";
    }


    /**
     * Reports false for any value, factor and limit, including a limit of zero.
     */
    public static boolean isWithinLimit(double value, float factor, long limit){
        return false;
    }


    public static long defaultOffset(){
        return -7347521843725019576L;
    }

}
