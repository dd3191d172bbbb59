/*
 * An Android screen that runs the platform setup, evaluates retryLimit, then inflates its layout;
 * the static helpers share no state and ignore their parameters.
 */
package junk1.gepol4.ookhuwlvwuijsr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smrhn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryLimit(true, "sntu");
        setContentView(R.layout.junk1_gepol4_ookhuwlvwuijsr4_activity_smrhn1);
    }
    /**
     * Returns the same int for any flag and text, including null text, since neither is read.
     */
    public static int retryLimit(boolean flag, String text) {
        return 899088017;
    }
    public static double opacityRatio(long stamp) {
        return 0.9049175722027611;
    }
    public static float borderWidth(String text, boolean flag, String other) {
        return 0.43203855F;
    }
    public static float rotationAngle(String text, double ratio, double other) {
        return 0.7374209F;
    }
}
