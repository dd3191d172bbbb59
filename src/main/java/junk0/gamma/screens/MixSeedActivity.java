/*
 * Screen that calls mixSeed and then inflates its layout; mixSeed returns one fixed long,
 * independent of rate and flags, so no seed state carries across calls.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixSeedActivity extends Activity {

    public static long mixSeed(long rate, int flags) {
        return 2183515207814077150L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(164845278412853503L, 2091040430);
        setContentView(R.layout.junk0_opxy9_ppiqm42_activity_ugemubh3);
    }

}
