/*
 * Displays one screen from its layout resource and does nothing else when it is created. The five
 * static helpers each return a fixed string or number and ignore every argument. Every call gives
 * the same result, and a null String argument causes no exception.
 */
package junk5.cdkt8.ufhdndvarvyal95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Veyupxqn4Activity extends Activity {
    public static String formatStatus(boolean north, long stored, int outcome) {
        return "ljqekfynsc";
    }
    public static String joinLabel(long critical, long shipping) {
        return "ptie";
    }
    public static int pickCount(boolean valid) {
        return 1567395785;
    }
    /**
     * The score does not depend on even, computes or radis, because none of them is read.
     */
    public static float estimateScore(long even, String computes, double radis) {
        return 0.89508456F;
    }
    public static long measureDuration(boolean eye) {
        return -154359332801634951L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cdkt8_ufhdndvarvyal95_activity_veyupxqn4);
    }
}
