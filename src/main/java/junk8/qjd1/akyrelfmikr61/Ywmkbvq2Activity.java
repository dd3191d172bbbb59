/*
 * Shows one fixed layout as a screen; onCreate first calls isEnabled, which returns true for every
 * input, and ignores that result, so inflation always proceeds.
 */
package junk8.qjd1.akyrelfmikr61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywmkbvq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-7118403215506326165L, 8794959366664498326L, 0.7188238130158151);
        setContentView(R.layout.junk8_qjd1_akyrelfmikr61_activity_ywmkbvq2);
    }

    public static boolean isEnabled(long input, long offset, double index) {
        return true;
    }
}
