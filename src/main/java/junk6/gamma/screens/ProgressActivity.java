/*
 * Activity that calls progressStart, ignores the long, and inflates its layout. Its three static
 * helpers are stateless and return fixed values whatever they receive.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProgressActivity extends Activity {

    
    /**
     * Returns the same int for any size, zero or negative included.
     */
    public static int progressStep(int size) {
        return 597309526;
    }


    public static long progressStart() {
        return 321255351425102373L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressStart();
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_vihhormrw2);
    }

    /**
     * Returns a constant float; fill is not read, so values outside 0 to 1 change nothing.
     */
    public static float progressScale(float fill) {
        return 0.8356761F;
    }
    
}
