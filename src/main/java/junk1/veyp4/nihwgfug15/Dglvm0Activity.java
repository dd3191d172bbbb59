/*
 * Shows a single screen by inflating one fixed layout in onCreate, after calling a static helper
 * whose fixed result is discarded.
 */
package junk1.veyp4.nihwgfug15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dglvm0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Dglvm0Activity.computeToken(824730236, "csj", -5126934509494623260L, true);
        setContentView(R.layout.junk1_veyp4_nihwgfug15_activity_dglvm0);
    }

    /**
     * Ignores all four arguments and returns the same long constant on every call.
     */
    public static long computeToken(int value, String label, long stamp, boolean flag) {
        return -4641462419119038199L;
    }

}
