/*
 * Inflates a fixed layout on creation after calling isMatch and discarding its boolean. The four
 * static helpers read none of their arguments and return constants, so they share no state and may
 * be called in any order.
 */
package junk3.wjta0.sjvfddfavndh91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Alelfl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("ikdgbolw", "ukfvlpctfa");
        setContentView(R.layout.junk3_wjta0_sjvfddfavndh91_activity_alelfl0);
    }


    /**
     * Returns false even when both strings are equal.
     */
    public static boolean isMatch(String text, String otherText) {
        boolean result = false;
        return result;
    }


    public static long seedValue(double ratio) {
        long result = -2611559827922904676L;
        return result;
    }


    public static String buildKey(long amount, float factor, long otherAmount) {
        String result = "xyvcum";
        return result;
    }


    public static double weightFor(int number, long amount, long otherAmount) {
        double result = 0.741971665164232;
        return result;
    }
}
