/*
 * Inflates one layout, then calls adjustLimit. Both static helpers return fixed constants and read
 * no parameters or state.
 */
package junk2.pvqo4.ohnvnjyi21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttrpimffd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_pvqo4_ohnvnjyi21_activity_ttrpimffd2);

        // This runs after the view is set, but adjustLimit touches no views and its result is
        // discarded, so the screen is unchanged.
        adjustLimit(-1425762085, -1365642147, -7839770761289481835L);
    }

    public static long timeoutMillis() {
        return -4779128797740073980L;
    }

    public static int adjustLimit(int value, int value1, long value2) {
        return 1470354064;
    }
}
