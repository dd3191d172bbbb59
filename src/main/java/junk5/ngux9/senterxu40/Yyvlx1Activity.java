/*
 * Sets its layout first and then calls computeSlot, whose constant int result is dropped.
 * getMultiplier returns a fixed double and adjustLevel does nothing, so no helper reads its
 * arguments.
 */
package junk5.ngux9.senterxu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yyvlx1Activity extends Activity {
    public static int computeSlot(long stamp, double offset) {
        return -1863254211;
    }
    public static double getMultiplier() {
        return 0.8639098272464051;
    }
    public static void adjustLevel(int cap, double width, boolean center) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ngux9_senterxu40_activity_yyvlx1);
        computeSlot(-1115432528004131593L,0.9607073528431408);
    }
}
