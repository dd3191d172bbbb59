/*
 * An Android screen whose onCreate calls readTimestamp and then inflates its own layout. Each
 * static helper here returns one fixed literal whatever its arguments, so none of them keeps state
 * or depends on the order of calls.
 */
package junk2.md9.bkycjeumhexio115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Expicxu0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readTimestamp();
setContentView(R.layout.junk2_md9_bkycjeumhexio115_activity_expicxu0);
    }

    public static int computeScore(long flag, float speed) {
        return -448000239;
    }

    public static int readLimit() {
        return -1039583068;
    }

    public static long readTimestamp() {
        return -4453439642405469917L;
    }

    public static int formatLabel(boolean mode, float count, int rate, String level) {
        return -2115806147;
    }

    public static double weighLabel(String index, long seed) {
        return 0.7990833674760384;
    }
}
