/*
 * Activity that inflates its layout first and then calls computeDelay. computeDelay returns a
 * constant and touches no views, so swapping the two calls would change nothing visible.
 */
package junk8.un2.sbdhaub61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tddrrstwl2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_un2_sbdhaub61_activity_tddrrstwl2);
        computeDelay(true, 0.539956746700205, 8740766360884111223L);
    }

    public static void flush(long delta, long flag, long level) {
        
    }

    public static int pickIndex(double input, int degree) {
        return 605734955;
    }

    public static double computeDelay(boolean state, double factor, long flag) {
        return 0.4236583890279134;
    }

    /**
     * Returns false for any seed and label, including a null label, because neither is read.
     */
    public static boolean accepts(long seed, String label) {
        return false;
    }

    public static long limit() {
        return 8411460493044140018L;
    }

}
