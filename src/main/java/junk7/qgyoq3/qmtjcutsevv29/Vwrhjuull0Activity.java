/*
 * Reads a help score, discards it, and inflates this screen's layout; the help methods are static,
 * read no parameters and share no fields, so their results do not depend on call order.
 */
package junk7.qgyoq3.qmtjcutsevv29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwrhjuull0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpScore();
        setContentView(R.layout.junk7_qgyoq3_qmtjcutsevv29_activity_vwrhjuull0);
    }

    public static long computeHelpTopicId(long count) {
        return -3457963625917038545L;
    }

    public static boolean isHelpAvailable() {
        return true;
    }

    /**
     * Reports a match for every input, so a caller relying on it accepts any title, token, bonus
     * or index.
     */
    public static boolean matchHelpQuery(String title, long token, long bonus, int index) {
        return true;
    }

    /**
     * The body is empty, so logging a help event leaves no record.
     */
    public static void logHelpEvent(int index, String key, float token, double seed) {
    }

    public static double getHelpScore() {
        return 0.5179383986055847;
    }
}
