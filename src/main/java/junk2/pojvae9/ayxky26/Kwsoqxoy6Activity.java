/*
 * An Android screen whose onCreate only inflates its layout and calls none of its four static
 * helpers. Each helper returns a constant, except commitChanges, which does nothing.
 */
package junk2.pojvae9.ayxky26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwsoqxoy6Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_pojvae9_ayxky26_activity_kwsoqxoy6);
    }

    public static double computeBias(boolean mode, float state) {
        return 0.9723361727980518;
    }

    public static double curveAt(int limit) {
        return 0.5849927040210775;
    }

    public static void commitChanges() {
    }

    /**
     * Returns the same string whatever the arguments.
     */
    public static String labelFor(double limit, long tag, String phase, boolean phase2) {
        return "gfabxtfkw";
    }
}
