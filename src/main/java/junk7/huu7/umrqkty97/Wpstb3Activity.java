/*
 * onCreate calls a static helper with literal arguments, then sets the layout.
 */
package junk7.huu7.umrqkty97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wpstb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncClock("psdc", 1945356380, 0.8782718f);
        setContentView(R.layout.junk7_huu7_umrqkty97_activity_wpstb3);
    }

    /**
     * The body is empty, so the call changes no state and reads none of its arguments.
     */
    public static void syncClock(String text, int count, float scale) {
    }
}
