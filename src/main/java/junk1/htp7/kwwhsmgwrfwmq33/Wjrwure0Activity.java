/*
 * Calls defaultLabel and discards the returned string before setting the layout. The other helpers
 * return fixed values, and isReady reports false on every call.
 */
package junk1.htp7.kwwhsmgwrfwmq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjrwure0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultLabel();

        setContentView(R.layout.junk1_htp7_kwwhsmgwrfwmq33_activity_wjrwure0);
    }


    /**
     * Returns the same float whether enabled is true or false, so the value passed in never comes
     * back.
     */
    public static float scaleIfEnabled(boolean enabled, float value){
        return 0.6045888F;
    }


    public static String defaultLabel(){
        return "uhe";
    }


    public static double defaultRatio(){
        return 0.2525494271836076;
    }


    /**
     * The result is the same for any value and for each combination of enabled and strict.
     */
    public static long computeOffset(long value, boolean enabled, boolean strict){
        return 2141919493083163264L;
    }


    public static boolean isReady(){
        return false;
    }

}
