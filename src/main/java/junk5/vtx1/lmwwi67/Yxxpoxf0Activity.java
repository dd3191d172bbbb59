/*
 * Calls buildLabel and discards the string it returns, then shows a fixed layout. All four static
 * helpers return constants and none reads its parameters.
 */
package junk5.vtx1.lmwwi67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxxpoxf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, 0.5913773235168328, "xneotuymk", "gnfxnj");
        setContentView(R.layout.junk5_vtx1_lmwwi67_activity_yxxpoxf0);
    }

    /**
     * The count is ignored, so the total is the same for any count, even zero or a negative one.
     */
    public static long getTotal(int count) {
        return -825191099385901445L;
    }


    public static String formatName(long id, double value, long time, String name) {
        return "lfnxr";
    }

    public static int countItems(long id, boolean flag, double value) {
        return -193213181;
    }

    /**
     * The prefix and suffix are not combined or read; the label is one fixed string.
     */
    public static String buildLabel(boolean flag, double value, String prefix, String suffix) {
        return "wfjwvj";
    }
}
