/*
 * On creation it calls resolveCode and drops the int it returns, then sets the layout. All helpers
 * return fixed values and none reads its parameters.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvbtjtspo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCode(false, "kqsbj");

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_wvbtjtspo2);
    }


    public static int computeIndex(int count, String label, double low, double high){
        return -1086968777;
    }


    /**
     * Gives false even when value lies between low and high, for example 0.5 with bounds 0 and 1.
     */
    public static boolean isBalanced(double value, float low, float high){
        return false;
    }


    /**
     * Returns the same negative long on every call.
     */
    public static long defaultDelay(){
        return -3700043995335908668L;
    }


    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isEnabled(boolean flag){
        return false;
    }


    public static int resolveCode(boolean enabled, String label){
        return 601038126;
    }

}
