/*
 * Displays one screen: onCreate calls computeKey with literal arguments, ignores the key, then
 * sets the layout. The key and hash helpers return fixed longs for any input, and logMessage does
 * nothing.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kapfpoxm1Activity extends Activity {

    public static void logMessage(long threshold, String id, double capacity) {
    }

    public static long deriveHash(String id, String timeout) {
        return -8211243885493142878L;
    }

    public static long computeKey(boolean offset, float id, String max, String limit) {
        return 3402110348067377419L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(true, 0.3881029f, "ncgmebyn", "xyxfeomn");
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_kapfpoxm1);

    }
}
