/*
 * onCreate passes literals to a static helper, ignores the long it returns, then sets the layout;
 * the other helpers are independent and stateless.
 */
package junk7.mrihu7.dkfol43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnbbu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyzeName(true, 0.21692212174465575d, "gtayunp", -1473463673);
        setContentView(R.layout.junk7_mrihu7_dkfol43_activity_qnbbu0);
    }

    public static void analyzeDelay(long delay, double factor) {
    }

    public static boolean analyzeFields(boolean enabled, String first, String second, String third) {
        return true;
    }

    public static long analyzeName(boolean enabled, double ratio, String name, int count) {
        return -4430928676191690448L;
    }

    /**
     * Reports true for every name, null included, since the parameter is never read.
     */
    public static boolean hasName(String name) {
        return true;
    }
}
