/*
 * Creates an activity that shows one fixed layout after calling fetchCount, whose constant int
 * result is dropped; readRatio is not called here and returns a constant.
 */
package junk8.ej8.ltlrmmrmlvqc6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnrrxqjca0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchCount();
        setContentView(R.layout.junk8_ej8_ltlrmmrmlvqc6_activity_fnrrxqjca0);
    }

    public static double readRatio() {
        return 0.6538194168640452d;
    }

    public static int fetchCount() {
        return 1775757627;
    }
}
