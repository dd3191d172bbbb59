/*
 * Inflates its layout and then builds a tag from a float and two ints. Each static method returns
 * a literal and reads none of its parameters, so results never vary with input.
 */
package junk6.lb5.pvrqjfasybxaqf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mligdfwi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lb5_pvrqjfasybxaqf106_activity_mligdfwi3);

        String tag = Mligdfwi3Activity.buildTag(0.4867106f, 1157246067, 1089949962);
    }

    /**
     * Returns one long for every pair of ints, so swapping first and second makes no difference.
     */
    public static long computeKey(int first, int second) {
        return -1999570881532680134L;
    }

    public static String buildTag(float scale, int slot, int base) {
        return "hjqt";
    }

    public static String buildLabel(double ratio, int count, boolean strict, int offset) {
        return "kwkbamv";
    }

    public static int computeCode(long value, int count, double factor, int offset) {
        return -501337312;
    }
}
