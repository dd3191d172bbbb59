/*
 * Inflates a layout after calling computeLevel, which returns a fixed float regardless of its
 * value, precision, rounding flag or scale.
 */
package junk3.xgfb8.hnygb11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgecsrkuh5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Lgecsrkuh5Activity.computeLevel(0.4572792420135765, -830900490, false, 0.9000342F);
        setContentView(R.layout.junk3_xgfb8_hnygb11_activity_lgecsrkuh5);
    }

    
    /**
     * Always returns false, so a caller that branches on it always takes the not-allowed path.
     * computeYield likewise ignores all four inputs.
     */
    public static boolean isAllowed(float threshold, boolean strict){ return false;}
    public static float computeLevel(double value, int precision, boolean roundUp, float scale){ return 0.72915256F; }
    public static float computeYield(long principal, long interest, double rate, long periods){ return 0.4383375F; }

}
