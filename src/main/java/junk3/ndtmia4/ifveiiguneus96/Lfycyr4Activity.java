/*
 * Activity that inflates a fixed layout in onCreate after calling adjustBase and dropping its
 * result; each static helper returns a hard-coded value unrelated to its parameters, and the
 * helpers share no state.
 */
package junk3.ndtmia4.ifveiiguneus96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfycyr4Activity extends Activity {

    public static long peekOffset(boolean ready) {
        return -4130275179182270161L;
    }

    public static long adjustBase(long label, double width, float ratio, double scale) {
        return -1125845171746637827L;
    }

    /**
     * Returns false for every combination of step and limit.
     */
    public static boolean isStable(boolean step, float limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        adjustBase(7859733684264858996L, 0.5352013355275822, 0.11129248F, 0.4536936824012223);
        setContentView(R.layout.junk3_ndtmia4_ifveiiguneus96_activity_lfycyr4);
    }
    public static long baseStamp() {
        return -2854093138509119463L;
    }
}
