/*
 * An activity that calls isRunning with literal arguments, ignores the true it always returns, and
 * then inflates its layout.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wftxns4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning(0.8691370898860468, -6881251737362503587L, true);
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_wftxns4);
    }

    public static boolean isRunning(double speed, long visibility, boolean status) {
        return true;
    }
}
