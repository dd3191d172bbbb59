/*
 * Activity that only inflates its layout when created; its static helpers hold no state, returning
 * a fixed int or doing nothing for any scale.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ColorActivity extends Activity {

    
    /**
     * Takes no input and returns the same constant on every call.
     */
    public static int defaultColor() {
        return -577402978;
    }


    /**
     * The body is empty, so any float, NaN included, leaves nothing changed.
     */
    public static void applyScale(float s) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base Activity setup before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_atuif1_ightmahfgy50_activity_yfdlrk5);
    }
    
}
