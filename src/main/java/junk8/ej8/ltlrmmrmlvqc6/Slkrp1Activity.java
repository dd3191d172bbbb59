/*
 * Creates an activity that shows one fixed layout after calling shouldRetry, which returns false
 * for any arguments; the result is unused, so the call changes nothing.
 */
package junk8.ej8.ltlrmmrmlvqc6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slkrp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(true, 8600099356103056764L, "hhwl");
        setContentView(R.layout.junk8_ej8_ltlrmmrmlvqc6_activity_slkrp1);
    }

    public static boolean shouldRetry(final boolean maxValue, final long times, final String block) {
        return false;
    }
}
