/*
 * Screen that calls readDelay before inflating its layout; readDelay and scaleDelay return fixed
 * floats, the latter ignoring its score argument.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

    public static float readDelay() {
        return 0.9832865f;
    }

    public static float scaleDelay(double score) {
        return 0.41909242f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay();
        setContentView(R.layout.junk0_mg6_fhgwxo32_activity_xjywm6);
    }

}
