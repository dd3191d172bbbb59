/*
 * Calls resetCache, whose body is empty, then inflates a fixed layout.
 */
package junk5.vtx1.lmwwi67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukriv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCache();
        setContentView(R.layout.junk5_vtx1_lmwwi67_activity_ukriv1);
    }

    /**
     * Nothing is cleared, because the method does no work.
     */
    public static void resetCache() {

    }
}
