/*
 * Activity that calls makeToken, ignores the string it returns, and then inflates its layout.
 * mergeFlags returns false for every pair of booleans.
 */
package junk7.kmubgs9.wiiwldmxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvsur4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(false, 0.853290154001301);
        setContentView(R.layout.junk7_kmubgs9_wiiwldmxd42_activity_hvsur4);
    }

    /**
     * Neither size nor value is read.
     */
    public static String makeToken(boolean size, double value) {
        return "nnxmnui";
    }

    public static boolean mergeFlags(boolean k, boolean step) {
        return false;
    }
}
