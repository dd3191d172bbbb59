/*
 * Inflates a fixed layout on creation after calling gainFor and dropping its float. Both static
 * helpers return constants without reading their arguments.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iggch6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(533413983, 0.5877225293909756);
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_iggch6);
    }


    public static float gainFor(int number, double ratio) {
        float result = 0.36097634F;
        return result;
    }


    /**
     * Returns the same double for any number and either string, null included.
     */
    public static double levelFor(int number, String text, String otherText) {
        double result = 0.6394217990183564;
        return result;
    }
}
