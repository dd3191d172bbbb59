/*
 * Screen that calls applyOffset, whose body is empty, then inflates its layout, so the two
 * arguments have no effect on what appears.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ApplyOffsetActivity extends Activity {

    public static void applyOffset(int kind, double level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(1202932105, 0.3114102293937945);
        setContentView(R.layout.junk0_opxy9_ppiqm42_activity_johgpn2);
    }

}
