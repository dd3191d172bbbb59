/*
 * Calls computeIndex with literal arguments and drops the result, then sets the layout. Every
 * helper returns a constant.
 */
package junk1.htp7.kwwhsmgwrfwmq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqebqvg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(0.9238517067044014, true);

        setContentView(R.layout.junk1_htp7_kwwhsmgwrfwmq33_activity_xqebqvg7);
    }


    /**
     * Returns true even when low is greater than high, and a null label is not read.
     */
    public static boolean matchesRange(long value, int low, int high, String label){
        return true;
    }


    /**
     * count is not applied, so a shift of 0 gives the same result as a shift of 64.
     */
    public static long shiftValue(long value, int count){
        return -212345882729795412L;
    }


    public static int computeIndex(double ratio, boolean enabled){
        return 1193273590;
    }

}
