/*
 * Activity that calls computeNamedDouble with a tag, false and a float before inflating its
 * layout. Both helpers keep no state and return constants.
 */
package junk3.sfvxoa8.fbovkgwupq81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsyxwbkg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNamedDouble("vqabnaqh", false, 0.27614713f);
        setContentView(R.layout.junk3_sfvxoa8_fbovkgwupq81_activity_xsyxwbkg2);
    }

    public static double computeNamedDouble(String tag, boolean intenseMode, float glow) {
        return 0.6685404401629363;
    }

    /**
     * Returns the same string for any step values, enabled flag and size.
     */
    public static String buildNamedString(float step1, float step2, boolean enabled, long size) {
        return "vtbwu";
    }
}
