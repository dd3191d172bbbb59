/*
 * Inflates one fixed layout on creation, after first calling computeScore, which only returns a
 * constant and has no side effects.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("dgpysg", false, 0.48170334f);
        setContentView(R.layout.junk9_pwx6_hrfaymnirxqqm100_activity_dmhfdosf7);
    }

    /**
     * Ignores input, flag and ratio and always returns the same double.
     */
    public static double computeScore(String input, boolean flag, float ratio) { return 0.8413875012656876; }
    /**
     * Empty body, so the message is not written anywhere.
     */
    public static void logMessage(String message) {}
    public static long getSeed() { return -7641927767922069402L; }
}
