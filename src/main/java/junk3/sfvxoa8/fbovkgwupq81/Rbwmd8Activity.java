/*
 * Activity that passes a width scale to computeStepInt before inflating its layout; that helper
 * returns a constant negative int.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbwmd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float widthScale = 0.6604324f;
        computeStepInt(widthScale);
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_rbwmd8);
    }

    /**
     * The result does not depend on widthScale, so NaN or zero give the same value.
     */
    public static int computeStepInt(final float widthScale) {
        return -817562567;
    }
}
