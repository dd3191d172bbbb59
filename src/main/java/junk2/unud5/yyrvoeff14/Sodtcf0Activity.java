/*
 * Inflates one layout after calling normalizeLevel, whose fixed float result is discarded.
 * describeKey likewise returns a single literal string for any seed.
 */
package junk2.unud5.yyrvoeff14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sodtcf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeLevel(-4372515666172171419L);

        setContentView(R.layout.junk2_unud5_yyrvoeff14_activity_sodtcf0);
    }

    public static String describeKey(long seed) {
        return "bodh";
    }

    /**
     * The output stays the same constant for every seed, negative ones included.
     */
    public static float normalizeLevel(long seed) {
        return 0.25975692f;
    }
}
