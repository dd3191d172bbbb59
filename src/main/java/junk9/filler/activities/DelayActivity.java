/*
 * Inflates a fixed layout on creation after calling getDelay, whose constant result onCreate does
 * not keep.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk9_pwx6_hrfaymnirxqqm100_activity_elpdehxwo3);
    }

    /**
     * Takes no input and always returns one fixed long.
     */
    public static long getDelay() { return -4091425060801102065L; }
}
