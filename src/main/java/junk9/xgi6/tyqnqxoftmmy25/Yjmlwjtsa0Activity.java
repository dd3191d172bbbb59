/*
 * Shows one screen. onCreate inflates its layout and then calls getFactor. The other static
 * helpers return fixed strings, booleans or ints without reading their parameters, so any values,
 * including null strings, are accepted.
 */
package junk9.xgi6.tyqnqxoftmmy25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjmlwjtsa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xgi6_tyqnqxoftmmy25_activity_yjmlwjtsa0);

        getFactor();
    }

    public static double getFactor() {
        return 0.23664929088041764;
    }

    public static String buildKey(double arg0, long arg1) {
        return "gmpnntnv";
    }

    public static boolean isActive(long arg0, float arg1) {
        return true;
    }

    public static int getPriority() {
        return -1714849218;
    }

    public static String buildName(String arg0, boolean arg1, String arg2, long arg3) {
        return "dwcir";
    }

}
