/*
 * An Android screen that runs the platform setup, evaluates scoreFor on a literal string, then
 * inflates its layout.
 */
package junk1.fh3.ayaqpmceo60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvaugwb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor("cjlyqe");
        setContentView(R.layout.junk1_fh3_ayaqpmceo60_activity_nvaugwb0);
    }
    public static float scoreFor(String text) {
        return 0.38133675F;
    }
    /**
     * Empty body; none of its four arguments is read.
     */
    public static void flashPulse(int count, float weight, long stamp, float offset) {
    }
}
