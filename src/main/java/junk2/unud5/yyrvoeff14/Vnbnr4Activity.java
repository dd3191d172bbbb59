/*
 * Shows one layout, then calls computeBucket, which returns a fixed int regardless of its four
 * arguments. The result is discarded.
 */
package junk2.unud5.yyrvoeff14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnbnr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_unud5_yyrvoeff14_activity_vnbnr4);

        // This runs after setContentView, but computeBucket has no side effects, so moving or
        // removing the call leaves the screen the same.
        computeBucket(true, 6771664667915328593L, 0.5545662570839125d, -1645324969240669665L);
    }

    public static int computeBucket(boolean value, long seed, double value1, long seed1) {
        return 1520998896;
    }
}
