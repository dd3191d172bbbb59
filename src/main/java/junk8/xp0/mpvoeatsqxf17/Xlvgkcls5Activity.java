/*
 * Sets a fixed layout on creation after reading a constant rate that is then dropped; resetState
 * has an empty body.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlvgkcls5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_xlvgkcls5);
    }

    public static double getRate() {
        return 0.6648739049790808;
    }

    public static void resetState(long seed, long min, boolean active) {
    }
}
