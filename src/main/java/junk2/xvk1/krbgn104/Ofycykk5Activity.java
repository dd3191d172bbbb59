/*
 * Shows one layout after calling baseRate, which returns a fixed double between zero and one. The
 * value is discarded, so the call changes nothing.
 */
package junk2.xvk1.krbgn104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofycykk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseRate();

        setContentView(R.layout.junk2_xvk1_krbgn104_activity_ofycykk5);
    }

    public static double baseRate() {
        return 0.3344828796078708d;
    }
}
