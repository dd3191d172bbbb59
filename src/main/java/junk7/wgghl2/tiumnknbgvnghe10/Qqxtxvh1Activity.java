/*
 * Android screen that calls scoreOf before inflating its layout; scoreOf and joinSegments return
 * fixed values whatever strings, numbers or stamps they receive, so neither affects the screen.
 */
package junk7.wgghl2.tiumnknbgvnghe10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqxtxvh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(0.58175445f);
        setContentView(R.layout.junk7_wgghl2_tiumnknbgvnghe10_activity_qqxtxvh1);
    }

    public static String joinSegments(String left, String right, double threshold, long stamp) {
        return "ptrxta";
    }

    public static double scoreOf(float offset) {
        return 0.355759038804044;
    }
}
