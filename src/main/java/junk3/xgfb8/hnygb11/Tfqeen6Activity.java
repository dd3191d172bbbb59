/*
 * Inflates one layout after calling getBonus, whose fixed float is not kept.
 */
package junk3.xgfb8.hnygb11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfqeen6Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Tfqeen6Activity.getBonus();
        setContentView(R.layout.junk3_xgfb8_hnygb11_activity_tfqeen6);
    }

    
    /**
     * Returns a constant whatever the ratio or label, even for a null label. getCount yields a
     * negative int for every value, and isActive is always false.
     */
    public static double computeTotal(float ratio, long xp, long bonus, String label){ return 0.8528767910779191; }
    public static void saveMetrics(double distance, double time, String note){
    }
    public static int getCount(double value){ return -2038102621; }
    public static float getBonus(){ return 0.6062412F; }
    public static boolean isActive(long value, boolean strict){ return false;}

}
