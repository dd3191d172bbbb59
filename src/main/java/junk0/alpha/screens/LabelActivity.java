/*
 * Screen that calls getLabel and then inflates its layout during onCreate.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    /**
     * Returns the same literal on every call; no field or argument is involved.
     */
    public static String getLabel() {
        return "dddhhbyxvc";
    }

    public static double estimateRate(boolean enabled, String kind, long delta, int bias) {
        return 0.8402641756709257;
    }

    /**
     * The result is fixed; none of score, text, level or bias is read.
     */
    public static int hashValue(long score, String text, long level, double bias) {
        return -321297284;
    }

    public static long deriveKey(long id, float bias) {
        return 4280557729565399846L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk0_lfbt5_vlmiwjbxldh8_activity_ywqmy0);
    }

}
