/*
 * Runs an empty preparation step and then sets a fixed layout on creation. The other static
 * helpers return fixed longs or ints, or do nothing, and keep no shared state.
 */
package junk0.chhk6.kfktgnbqe23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eirxlutx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareState has an empty body, so moving this call after setContentView would change
        // nothing.
        prepareState();
        setContentView(R.layout.junk0_chhk6_kfktgnbqe23_activity_eirxlutx2);
    }

    public static void applyLimit(int left) {
    }

    /**
     * Returns the same long whatever its four arguments are.
     */
    public static long computeDelay(int left, int right, int top, long bottom) {
        return 8896078904799834943L;
    }

    public static void prepareState() {
    }

    /**
     * Returns a fixed negative long. The string argument is never read, so null does not throw.
     */
    public static long computeTotal(String left, float right, int top, double bottom) {
        return -1642534539443640499L;
    }

    /**
     * Returns -1662524698 for any three longs.
     */
    public static int computeHash(long left, long right, long top) {
        return -1662524698;
    }
}
