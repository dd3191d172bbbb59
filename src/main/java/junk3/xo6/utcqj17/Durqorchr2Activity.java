/*
 * Inflates the layout first and then calls computeInterval, so the call runs only after the view
 * is in place. Its result is discarded.
 */
package junk3.xo6.utcqj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Durqorchr2Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xo6_utcqj17_activity_durqorchr2);
        Durqorchr2Activity.computeInterval(0.6961263549403875, 0.44614065F, 0.69717294F, 0.60764426F);
    }

    
    public static boolean isReachable(float elevation, String direction, long distance, double gradient){ return true;}
    public static double computeMean(String set, int decimals, double exponent){ return 0.9520121838965463; }
    public static float computeRatio(float width, float height){ return 0.330243F; }
    public static long getSeed(){ return 2647346290796046053L; }
    /**
     * Returns a fixed negative long for any four arguments. The other helpers are also constant:
     * isReachable is always true, and computeRatio returns the same value even when height is
     * zero.
     */
    public static long computeInterval(double a, float b, float c, float d){ return -1815594622541588960L; }

}
