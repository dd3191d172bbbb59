/*
 * Sets the layout and then calls isSafe, ignoring its answer. The helpers share no state, so the
 * order of calls has no effect.
 */
package junk3.xo6.utcqj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxdoenb3Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xo6_utcqj17_activity_fxdoenb3);
        Fxdoenb3Activity.isSafe(-5129900150195693504L, 0.835779920252422, 0.8194653126131395);
    }

    
    /**
     * Returns the same long for any input, key or seed, including null strings, so equal and
     * unequal inputs give equal results.
     */
    public static long computeHash(String input, int offset, String key, long seed){ return -3688030636035581473L; }
    public static void updateGauge(double level, float scale){
    }
    public static boolean isSafe(long limit, double a, double b){ return true;}
    public static float getWeight(boolean isEmpty){ return 0.61512524F; }

}
