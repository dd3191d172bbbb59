/*
 * Screen whose onCreate does the base setup, inflates its layout and then calls formatLabel; the
 * static helpers share no state and return constants that ignore their arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatLabelActivity extends Activity {

    public static int getLimit() {
        return 1561520297;
    }

    public static void touchCache(int flags, double bias, String text) {
    }

    /**
     * Returns the same string for every timeout.
     */
    public static String formatLabel(long timeout) {
        return "iimb";
    }

    public static float scaleFactor(int offset) {
        return 0.9091043f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lfbt5_vlmiwjbxldh8_activity_mlwju2);
        formatLabel(572140524274557529L);
    }

}
