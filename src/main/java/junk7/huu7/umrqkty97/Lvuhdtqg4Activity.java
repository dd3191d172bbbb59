/*
 * Calls a static helper before setting the layout in onCreate; the helper's fixed double is thrown
 * away.
 */
package junk7.huu7.umrqkty97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvuhdtqg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAtan1();
        setContentView(R.layout.junk7_huu7_umrqkty97_activity_lvuhdtqg4);
    }

    /**
     * Takes no input and always returns the same value.
     */
    public static double getAtan1() {
        return 0.9906928511061264;
    }
}
