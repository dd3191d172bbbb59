/*
 * An activity that calls getMargin with literal arguments, discards the float, and then sets its
 * layout. getDelta, getMargin and getWeight are static, hold no state, and each returns a constant
 * regardless of input.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nerdvnpd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin(0.08023F, false, 0.7711926732744762);
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_nerdvnpd8);
    }

    public static int getDelta(String visibility, String duration) {
        return -283522542;
    }

    public static float getMargin(float range, boolean flag, double maxValue) {
        return 0.81618434F;
    }

    public static float getWeight() {
        return 0.12945437F;
    }
}
