/*
 * Calls buildLabel and discards the string before inflating the layout. computeRatio and
 * isWithinBounds return constants and applyScale has an empty body, so no argument changes any
 * result.
 */
package junk1.htp7.kwwhsmgwrfwmq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqcqpivb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(false, 512449487928956119L);

        setContentView(R.layout.junk1_htp7_kwwhsmgwrfwmq33_activity_kqcqpivb3);
    }


    public static double computeRatio(boolean enabled, int count, boolean strict){
        return 0.05291955951454286;
    }


    public static void applyScale(float scale, boolean enabled, long offset, float factor){
    }


    /**
     * Returns false even when value lies between low and high, for example 0.5 with bounds 0 and
     * 1.
     */
    public static boolean isWithinBounds(float value, long offset, float low, float high){
        return false;
    }


    /**
     * The same string comes back whether enabled is true or false and for any value.
     */
    public static String buildLabel(boolean enabled, long value){
        return "aoirqdegb";
    }

}
