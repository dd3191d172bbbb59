/*
 * Reads a gain it then ignores and sets the layout; the static helpers keep no state, with
 * showMessage doing nothing and the rest returning constants.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk1_bbm4_vhcsphhd33_activity_jgcjja1);
    }

    public static float readGain() {
        return 0.33098578F;
    }

    /**
     * Start, limit and flag never change the returned count.
     */
    public static int countSteps(int start, long limit, boolean flag) {
        return -665896177;
    }

    public static void showMessage(String message) {
    }

    public static String buildLabel(int index, double value, boolean flag) {
        return "mmeuel";
    }
}
