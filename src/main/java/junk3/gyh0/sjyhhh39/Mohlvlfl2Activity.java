/*
 * An activity that calls setLevel before setting its layout. setLevel and applyChange have empty
 * bodies, so calling them changes nothing, and getMultiplier returns a fixed double whatever its
 * arguments.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mohlvlfl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(1985738938);
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_mohlvlfl2);
    }

    public static void setLevel(int status) {
    }

    public static double getMultiplier(double prefix, long delta) {
        return 0.09489508967627414;
    }

    public static void applyChange(String radius, long priority, float visibility) {
    }
}
