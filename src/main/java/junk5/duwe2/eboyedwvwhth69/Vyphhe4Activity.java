/*
 * Activity that calls readBaseline before inflating its layout, without storing the result; both
 * static helpers return fixed numbers whatever arguments they receive.
 */
package junk5.duwe2.eboyedwvwhth69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyphhe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBaseline();
        setContentView(R.layout.junk5_duwe2_eboyedwvwhth69_activity_vyphhe4);
    }

    public static double readBaseline() {
        return 0.44836061315577114;
    }

    /**
     * The ready flag and count have no influence on the returned float.
     */
    public static float sampleRatio(boolean ready, long count) {
        return 0.43670857F;
    }
}
