/*
 * Android screen that calls nominalRate before inflating its layout; nominalRate takes no input
 * and returns a constant, so the call changes no state.
 */
package junk7.ypub9.nwhqaxv53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkjabb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nominalRate();
        setContentView(R.layout.junk7_ypub9_nwhqaxv53_activity_xkjabb0);
    }

    public static double nominalRate() {
        return 0.8175796944459669;
    }
}
