/*
 * An Android screen whose onCreate runs the platform setup, evaluates computeScale, then inflates
 * its layout; no fields are kept.
 */
package junk1.cor5.kprlxh37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atylkxswb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(false, 0.8716482993024012, 0.56955737F);
        setContentView(R.layout.junk1_cor5_kprlxh37_activity_atylkxswb3);
    }
    /**
     * Returns the same float for every argument, so the call in onCreate cannot change what the
     * screen shows.
     */
    public static float computeScale(boolean enabled, double ratio, float offset) {
        return 0.5005909F;
    }
    public static void logEvent(int count, String label, float weight, String source) {
    }
}
