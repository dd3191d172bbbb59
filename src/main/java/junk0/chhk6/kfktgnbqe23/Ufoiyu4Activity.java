/*
 * Calls the rate helper with literal flags and a string, then sets one fixed layout.
 */
package junk0.chhk6.kfktgnbqe23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufoiyu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(true, true, false, "mhd");
        setContentView(R.layout.junk0_chhk6_kfktgnbqe23_activity_ufoiyu4);
    }

    /**
     * Returns 0.7720072945798391 whatever the three flags and the string are.
     */
    public static double computeRate(boolean left, boolean right, boolean top, String bottom) {
        return 0.7720072945798391;
    }
}
