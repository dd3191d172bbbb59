/*
 * Sets a fixed layout, then calls a formatter that returns a constant string regardless of its
 * arguments.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rchshjves2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_rchshjves2);
        // Runs after the layout is set, and its result is discarded.
        formatLabel(true, "jsqpw", 0.3650527876511931, 0.97133183f);
    }

    public static String formatLabel(boolean active, String prefix, double limit, float flag) {
        return "spnuwil";
    }
}
