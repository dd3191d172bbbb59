/*
 * Calls buildTag with fixed arguments and ignores its constant int result, then sets a fixed
 * layout.
 */
package junk5.vtx1.lmwwi67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iiimgs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, -2621943205588766329L, 0.9110295083394059, "momjxego");
        setContentView(R.layout.junk5_vtx1_lmwwi67_activity_iiimgs4);
    }

    /**
     * flag, id, value and name are not read; the tag is always the same number.
     */
    public static int buildTag(boolean flag, long id, double value, String name) {
        return -1782846735;
    }
}
