/*
 * Calls buildKey with fixed arguments before inflating its layout; buildKey and the helpers below
 * ignore their parameters and either return constants or do nothing.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1435014020, "shmkq", 1155630193917632445L, "qrx");
        setContentView(R.layout.junk9_pwx6_hrfaymnirxqqm100_activity_ywjsxaq0);
    }

    public static long buildKey(int seed, String prefix, long value, String suffix) { return -4679076851564142905L; }
    /**
     * Empty body, so name, weight, score and tag are not recorded anywhere.
     */
    public static void recordEvent(String name, float weight, double score, String tag) {}
    /**
     * Returns false for every token and level.
     */
    public static boolean checkAccess(String token, int level) { return false; }
    public static int computeIndex(long position, int length, long seed) { return -217703551; }
}
