/*
 * Activity that hands a fixed step size to applyScaleStep, which has an empty body, and then
 * inflates its layout.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohnehh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float stepSize = 0.031018019f;
        applyScaleStep(stepSize);
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_ohnehh6);
    }

    /**
     * Has no effect for any stepSize, including zero or negative values.
     */
    public static void applyScaleStep(final float stepSize) {}
}
