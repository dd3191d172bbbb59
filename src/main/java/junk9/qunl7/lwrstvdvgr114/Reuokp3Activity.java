/*
 * Displays one screen: onCreate sets the layout first and then calls isReady, whose result is
 * dropped. The helpers keep no state: isReady always yields true, checkEntry always yields false,
 * refreshCache does nothing, and the rest return constants.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Reuokp3Activity extends Activity {

    public static int computeLimit(int rate, int threshold, long base) {
        return 1857013345;
    }

    public static long fetchTimestamp() {
        return 2488037915443892219L;
    }

    public static boolean isReady() {
        return true;
    }

    public static void refreshCache() {
    }

    public static boolean checkEntry(String total, long size) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_reuokp3);
        isReady();

    }
}
