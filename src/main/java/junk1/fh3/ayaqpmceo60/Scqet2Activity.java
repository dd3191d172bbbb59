/*
 * An Android screen that runs the platform setup, evaluates contrastLevel, then inflates its
 * layout; the helpers keep no state.
 */
package junk1.fh3.ayaqpmceo60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scqet2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contrastLevel("fpdjws", false);
        setContentView(R.layout.junk1_fh3_ayaqpmceo60_activity_scqet2);
    }
    public static float contrastLevel(String text, boolean flag) {
        return 0.8222062F;
    }
    /**
     * Empty body, so the four arguments have no effect.
     */
    public static void applyOffset(float weight, String text, long stamp, double ratio) {
    }
}
