/*
 * Shows one screen. onCreate restores state through the superclass, inflates its layout and then
 * calls showMessage, whose body is empty. The other static helpers each return a fixed value.
 */
package junk9.uelmi3.vriayxqnmt55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbtbdwmv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_uelmi3_vriayxqnmt55_activity_lbtbdwmv0);

        showMessage(0.8488621F, "eposfak");
    }

    /**
     * Returns 2038937385 for every input, since neither argument is read.
     */
    public static int computeHash(long arg0, int arg1) {
        return 2038937385;
    }

    public static void showMessage(float arg0, String arg1) {
    }

    public static boolean isEnabled(int arg0, long arg1, double arg2) {
        return true;
    }

    public static boolean verifyFlag(long arg0, String arg1, int arg2, String arg3) {
        return true;
    }

}
