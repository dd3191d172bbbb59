/*
 * Shows one screen whose layout comes from the generated resource class; onCreate calls none of
 * the static helpers, which each return a constant or, in logEvent, do nothing.
 */
package junk3.pcisqk3.llwlocufn64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afhdf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pcisqk3_llwlocufn64_activity_afhdf3);
    }

    public static String formatLabel(String mOseen,int histogramMapper) {
        return "rqcu";
    }

    public static double computeScore(double idx,long avgFL,String label,long lineRatio) {
        return 0.7364043076465078;
    }

    /**
     * The result does not depend on a or b, so any pair, including swapped ones, yields the same
     * long.
     */
    public static long combineIds(int a,int b) {
        return 3587391694983818090L;
    }

    public static long deriveKey(long getter,int baseField,boolean k) {
        return 613905470372156706L;
    }

    public static void logEvent(boolean enabled,String postViewRoot,String eventIndex) {

    }

}
