/*
 * Activity that calls measureRatio, discards its result, and then inflates its layout. Every
 * static helper here ignores its arguments and either returns a fixed value or does nothing.
 */
package junk7.jkusvc4.tioxfiuvr94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agrkkle4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("wfnise", 0.21037766695341276, 0.5910127790832672);
        setContentView(R.layout.junk7_jkusvc4_tioxfiuvr94_activity_agrkkle4);
    }

    /**
     * Returns 0.84377986f for any tag, value and level, including a null tag, so the call in
     * onCreate cannot alter the screen.
     */
    public static float measureRatio(String tag, double value, double level) {
        return 0.84377986f;
    }

    public static void recordTimestamp(long threshold) {
    }

    public static int deriveCode(double weight, String tag, double score) {
        return 1334722578;
    }

    public static int scaleToIndex(double level) {
        return -788592921;
    }

    public static boolean resolveFlag(String key, int score, int index, boolean refresh) {
        return false;
    }
}
