/*
 * Activity that, when created, calls buildKey with literal arguments, drops its result, and then
 * inflates its layout. Both static helpers ignore their parameters and return constants, so
 * nothing is shared between calls.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {

    
    /**
     * Every argument, including a null size or label, is ignored; the same long comes back each
     * time.
     */
    public static long buildKey(boolean id, String size, double count, String label) {
        return 7463910523690242047L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not stored, so this call has no effect on the screen.
        buildKey(true, "fbaebe", 0.5019368450849301, "fgas");
        setContentView(R.layout.junk6_atuif1_ightmahfgy50_activity_wffgdgjoo4);
    }

    /**
     * Returns one fixed int for any state, zero or negative included.
     */
    public static int mapLevel(int state) {
        return 1660742021;
    }
    
    
}
