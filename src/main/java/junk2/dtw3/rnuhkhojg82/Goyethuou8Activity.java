/*
 * Shows one screen from a fixed layout after calling getRadius, whose float is not kept.
 * computeSpan returns one float for any time and scale.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Goyethuou8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Goyethuou8Activity.getRadius();
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_goyethuou8);
    }

    public static float getRadius() {
        return 0.46088403F;
    }

    /**
     * Neither argument is read.
     */
    public static float computeSpan(long time, float scale) {
        return 0.9795945F;
    }

}
