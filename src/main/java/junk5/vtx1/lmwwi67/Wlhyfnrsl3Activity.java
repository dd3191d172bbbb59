/*
 * Calls getOffset and ignores its result, then sets a fixed layout. Both static helpers return
 * constants whatever their arguments are.
 */
package junk5.vtx1.lmwwi67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlhyfnrsl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(-2043899025);
        setContentView(R.layout.junk5_vtx1_lmwwi67_activity_wlhyfnrsl3);

    }

    /**
     * The position is ignored, so every position gets the same offset.
     */
    public static float getOffset(int position) {
        return 0.9905892F;
    }

    public static String fetchTitle(boolean flag, double value) {
        return "pyknpm";
    }
}
