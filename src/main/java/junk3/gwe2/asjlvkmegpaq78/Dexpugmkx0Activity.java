/*
 * An activity that only sets its layout in onCreate. Its two static helpers, getWindow and
 * getSlot, are not called here and return fixed numbers whatever floats are passed.
 */
package junk3.gwe2.asjlvkmegpaq78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dexpugmkx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gwe2_asjlvkmegpaq78_activity_dexpugmkx0);
    }

    public static long getWindow(float duration) {
        return -2021517270697959514L;
    }

    public static int getSlot(float opacity, float level) {
        return 962977943;
    }
}
