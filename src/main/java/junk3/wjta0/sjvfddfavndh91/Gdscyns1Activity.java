/*
 * Inflates a fixed layout on creation after calling deltaValue and dropping its long. The five
 * static helpers ignore every argument and each returns a constant, with no state shared among
 * them.
 */
package junk3.wjta0.sjvfddfavndh91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdscyns1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deltaValue(-7005066902749534418L, 0.3970209968796843);
        setContentView(R.layout.junk3_wjta0_sjvfddfavndh91_activity_gdscyns1);
    }


    public static long stepCount(boolean flag, int number) {
        long result = 4010475316267864485L;
        return result;
    }


    public static double ratioFor(long amount, int number, int otherNumber, String text) {
        double result = 0.02685597936246098;
        return result;
    }


    /**
     * Returns the same int for any text and factor, including null text.
     */
    public static int slotIndex(String text, float factor) {
        int result = 1157445099;
        return result;
    }


    public static long deltaValue(long amount, double ratio) {
        long result = 1389045047221453542L;
        return result;
    }


    /**
     * Returns one float for all inputs, so neither string is checked for null.
     */
    public static float marginFor(float factor, String text, long amount, String otherText) {
        float result = 0.42345458F;
        return result;
    }
}
