/*
 * Inflates a fixed layout on creation after calling mixRatio and dropping its float. mixRatio
 * returns a constant regardless of its inputs, and flushCount has an empty body.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxvppg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(0.3340430844659047, 0.26497698F);
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_nxvppg1);
    }


    public static float mixRatio(double ratio, float factor) {
        float result = 0.07445729F;
        return result;
    }


    public static void flushCount(long amount) {
    }
}
