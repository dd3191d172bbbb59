/*
 * Activity that calls verifyState with literal values, ignores the answer, and inflates its
 * layout. reset does nothing and verifyState returns true for any input, so no state is checked or
 * kept.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VerifyActivity extends Activity {

    
    public static void reset() {
    }
    
    /**
     * True for every combination of seed, key, id and b.
     */
    public static boolean verifyState(long seed, boolean key, long id, int b) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded, so nothing here depends on the check.
        verifyState(-9092069220671625550L, false, 4010244301882379177L, -1680807738);
        setContentView(R.layout.junk6_atuif1_ightmahfgy50_activity_fcvvaqnum1);
    }
}
