/*
 * Activity that calls the empty recordSample with fixed arguments, then inflates its one layout.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqdqhnmk6Activity extends Activity {

    /**
     * Has an empty body and stores nothing, so the call in onCreate has no effect.
     */
    public static void recordSample(long start, long ratio, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        recordSample(7858493930825726309L, -1915392766348808214L, 0.8767506538805033);
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_cqdqhnmk6);
    }
}
