/*
 * Shows one screen by inflating a fixed layout and calls none of its static helpers. Each getter
 * returns a fixed value, and setHighlight does nothing.
 */
package junk1.veyp4.nihwgfug15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqrdymsmv3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_veyp4_nihwgfug15_activity_vqrdymsmv3);
    }

    public static float getScale() {
        return 0.7434561F;
    }

    public static double getAlpha() {
        return 0.10523654321689413;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Empty body, so isActive still returns false after any call.
     */
    public static void setHighlight(boolean on) {
    }

}
