/*
 * Shows one fixed layout when the activity is created. The static helpers are not called from
 * onCreate. Each helper returns the same constant or does nothing, whatever arguments it gets.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Actkfwdm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate to run, so it comes before setContentView.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_actkfwdm0);
    }


    public static float scaleByCount(int count, long offset){
        return 0.18908012F;
    }


    public static double rateFromLabel(long value, String label){
        return 0.16076083199178315;
    }


    public static void applyOffset(double amount, long offset, float factor){
    }


    /**
     * Reports true for every pair of bounds, even when low is greater than high.
     */
    public static boolean isInRange(double low, double high){
        return true;
    }


    public static void adjustLevel(long value, int level, boolean enabled, double factor){
    }

}
