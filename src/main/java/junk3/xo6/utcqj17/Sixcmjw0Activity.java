/*
 * Inflates the layout and then calls adjustLevel, whose empty body changes no level.
 */
package junk3.xo6.utcqj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sixcmjw0Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xo6_utcqj17_activity_sixcmjw0);
        Sixcmjw0Activity.adjustLevel(0.5542366F, true, 0.2529314225146887);
    }

    
    public static void adjustLevel(float value, boolean includeBase, double baseLevel){
    }
    public static long getTimestamp(){ return 4945128308030899982L; }
    /**
     * Returns a fixed negative long without comparing minValue and maxValue, so a reversed range
     * is not rejected. isSupported is always true, whatever the key or size bounds.
     */
    public static long computeLimit(int minPercent, long minValue, long maxValue){ return -5912902662538916098L; }
    public static boolean isSupported(String key, float tolerance, long minSize, long maxSize){ return true;}

}
