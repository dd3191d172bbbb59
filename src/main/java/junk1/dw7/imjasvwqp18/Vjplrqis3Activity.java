/*
 * Calls computeWeight with fixed arguments and discards the result, then inflates its layout. Each
 * helper returns a constant no matter what inputs it gets.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjplrqis3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(false, 1100203707, 0.04459792117632988, 3266660887339586309L);

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_vjplrqis3);
    }


    /**
     * Gives false for every pair of bounds and every tolerance, including a zero tolerance.
     */
    public static boolean isWithinBounds(double low, double high, float tolerance){
        return false;
    }


    /**
     * Reports true on every call, since there is no state to check.
     */
    public static boolean isReady(){
        return true;
    }


    public static float computeWeight(boolean enabled, int count, double ratio, long seed){
        return 0.59611005F;
    }

}
