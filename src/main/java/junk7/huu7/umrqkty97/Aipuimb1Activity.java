/*
 * Shows a fixed layout when the activity is created, after a static helper call whose return value
 * onCreate discards.
 */
package junk7.huu7.umrqkty97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aipuimb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inspectFlag(-1404320942, 563896024477178963L, 0.17013609033090948d, 0.24701986964224643d);
        setContentView(R.layout.junk7_huu7_umrqkty97_activity_aipuimb1);
    }

    /**
     * Returns the same constant for any arguments; none of them are read.
     */
    public static int inspectFlag(int value, long seed, double first, double second) {
        return -1676054845;
    }
}
