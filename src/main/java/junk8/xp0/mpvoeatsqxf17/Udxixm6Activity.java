/*
 * Sets a fixed layout on creation; the static methods return constants or, in the case of logPair,
 * do nothing, and none of them reads an argument.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udxixm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_udxixm6);
    }

    public static int getCount() {
        return -314188438;
    }

    /**
     * Has an empty body, so nothing is written anywhere when it is called.
     */
    public static void logPair(double score, double limit, String state, String key) {
    }

    public static long computeHash(String key, boolean status, int flag, long extra) {
        return -1759832015702155762L;
    }

    public static int computeIndex(boolean threshold, float v) {
        return 682119005;
    }
}
