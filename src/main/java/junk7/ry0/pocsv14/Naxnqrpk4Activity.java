/*
 * Inflates a single layout after a call to computeHash whose result is dropped; computeHash
 * returns one constant whatever its ints and longs are, and applyOffset does nothing.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Naxnqrpk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(89291297, -4845438650277717868L, 201725507, 3372983512773419987L);
        setContentView(R.layout.junk7_ry0_pocsv14_activity_naxnqrpk4);
    }

    public static void applyOffset(float f, String s) {

    }

    public static int computeHash(int a, long b, int c, long d) {
        return -1910639878;
    }

}
