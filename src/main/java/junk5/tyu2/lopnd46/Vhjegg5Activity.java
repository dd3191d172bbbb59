/*
 * Inflates a fixed layout and then calls a method with an empty body, so the screen does not
 * depend on that call.
 */
package junk5.tyu2.lopnd46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhjegg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tyu2_lopnd46_activity_vhjegg5);
        Vhjegg5Activity.applyShift(true, 239246422);
    }

    /**
     * No body, so the flag and the integer are not checked or stored.
     */
    public static void applyShift(boolean flag, int n) {
    }

}
