/*
 * Calls applyShift, whose body is empty, before setting the content view. getOffset and readLevel
 * return fixed values, so no call in this class changes any state.
 */
package junk5.jxmlk8.qomgs121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmnlslb6Activity extends Activity {
    public static float getOffset(int range, boolean steer){
        return 0.35448956F;
    }
    public static void applyShift(float amount, double distance){
    }
    public static double readLevel() {
        return 0.7149737107547643;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShift(0.2873692F,0.8702402912789354);
        setContentView(R.layout.junk5_jxmlk8_qomgs121_activity_xmnlslb6);
    }
}
