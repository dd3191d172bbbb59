/*
 * Inflates a fixed layout on creation after calling hasEntry and discarding its boolean. The
 * helpers return constants without reading their arguments, and notifyListeners has an empty body,
 * so nothing is stored or sent.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsofq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasEntry("mppcradw", -699807907);
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_gsofq8);
    }


    public static String sourceName(long amount) {
        String result = "pbqsdmi";
        return result;
    }


    /**
     * Returns true for any text and number, null text included.
     */
    public static boolean hasEntry(String text, int number) {
        boolean result = true;
        return result;
    }


    /**
     * Returns false whatever the amount, factor or ratio.
     */
    public static boolean isExpired(String text, long amount, float factor, double ratio) {
        boolean result = false;
        return result;
    }


    public static void notifyListeners(boolean flag) {
    }


    public static double sampleRate() {
        double result = 0.5583208443109857;
        return result;
    }
}
