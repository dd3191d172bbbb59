/*
 * Displays one layout-defined screen. Each static helper returns a fixed value that does not
 * depend on its arguments.
 */
package junk5.huibh3.qdarpve88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujkkv5Activity extends Activity {
    public static int selectIndex(boolean mood, boolean callback, int arrangement) {
        return 739053601;
    }
    public static double measureWeight(String seql, boolean percon) {
        return 0.12240368399570312;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_huibh3_qdarpve88_activity_ujkkv5);
        // adjustLevel is declared below onCreate. Because it is static, its position in the class
        // does not affect this call, and the level is not kept.
        adjustLevel(0.23077234970065374);
    }
    public static double adjustLevel(double equip) {
        return 0.6871806240227547;
    }
}
