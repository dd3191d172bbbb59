/*
 * Activity that sets its fixed layout and then calls isOverLimit, whose false result is ignored;
 * the other helpers have empty bodies.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqwpxrpcv1Activity extends Activity {

    public static boolean isOverLimit(double end) {
        return false;
    }

    public static void clearBuffer(long attempt) {
    }

    public static void flushQueue(float ratio, boolean step, String total, int ratio1) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_dqwpxrpcv1);
        
        // Runs after setContentView but cannot change the view, because the method only returns
        // false.
        isOverLimit(0.861997015064837);
    }
}
