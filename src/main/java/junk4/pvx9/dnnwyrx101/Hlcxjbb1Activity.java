/*
 * Shows one screen from its layout, then calls scheduleAlert. Because scheduleAlert has an empty
 * body, that call after setContentView has no effect on the activity.
 */
package junk4.pvx9.dnnwyrx101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlcxjbb1Activity extends Activity {

    public static void scheduleAlert(long idx, double out, long value, float msg) {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pvx9_dnnwyrx101_activity_hlcxjbb1);
        scheduleAlert(-283649596083570984L, 0.3703303785459383d, -1693988283101856978L, 0.046583235f);
    }
}
