/*
 * Shows one layout after calling convertTime and discarding the long it returns.
 */
package junk3.xgfb8.hnygb11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjnlj0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Pjnlj0Activity.convertTime(6866479041224338883L);
        setContentView(R.layout.junk3_xgfb8_hnygb11_activity_pjnlj0);
    }

    
    /**
     * These helpers hold no state and return constants. convertTime gives a negative result even
     * for positive seconds, and computeDistance returns the same value for any pair a and b,
     * whatever their order.
     */
    public static float getScore(){ return 0.77437764F; }
    public static double getDelay(){ return 0.5838600345969437; }
    public static long convertTime(long seconds){ return -8877968768353879416L; }
    public static double computeDistance(double a, double b){ return 0.08499290515325286; }
    public static float computeFactor(boolean normalize, int precision, String context, double threshold){ return 0.65175104F; }

}
