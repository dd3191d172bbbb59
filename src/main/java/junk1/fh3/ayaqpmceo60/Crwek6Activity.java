/*
 * An Android screen that runs the platform setup, calls applyZoom with a fixed ratio, then
 * inflates its layout; the static helpers share no state.
 */
package junk1.fh3.ayaqpmceo60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crwek6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyZoom(0.7364756263862006);
        setContentView(R.layout.junk1_fh3_ayaqpmceo60_activity_crwek6);
    }
    /**
     * Has an empty body, so the ratio passed from onCreate changes nothing.
     */
    public static void applyZoom(double ratio) {
    }
    public static float brightnessLevel(int count, String text, boolean flag, String other) {
        return 0.09719378F;
    }
    public static double speedFactor(double ratio, boolean flag, String text) {
        return 0.93796552902393;
    }
    public static String labelText() {
        return "nmkfduhprq";
    }
}
