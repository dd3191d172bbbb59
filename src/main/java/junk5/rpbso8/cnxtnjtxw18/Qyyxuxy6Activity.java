/*
 * Inflates one layout in onCreate after calling a static helper with fixed arguments; computeSeed
 * returns the same long for any input.
 */
package junk5.rpbso8.cnxtnjtxw18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyyxuxy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(3490357595639272986L, "vnnqkunau", 4593810278339258652L);
        setContentView(R.layout.junk5_rpbso8_cnxtnjtxw18_activity_qyyxuxy6);
    }



    public static void applyOffset(long f, String c, long d) {

    }
    /**
     * All four parameters are ignored, so any call, including one with a null string, yields the
     * same value.
     */
    public static long computeSeed(int d, float x, String c, float e) {
        long v = 5202947867067350508L;
        return v;
    }

}
