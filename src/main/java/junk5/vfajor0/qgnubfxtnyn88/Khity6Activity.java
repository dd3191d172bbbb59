/*
 * Calls measureWeight with fixed arguments and discards its constant float result, then inflates
 * the activity's fixed layout.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khity6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight("oiltq", 4296096641102986315L, true, true);
        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_khity6);
    }

    /**
     * None of the four parameters is read, so the weight is the same for every call.
     */
    public static float measureWeight(String name, long amount, boolean first, boolean second){
        return 0.28781313F;
    }
}
