/*
 * Displays one screen: onCreate calls getLabelText, which returns a fixed string for any capacity,
 * drops the string, then inflates the layout.
 */
package junk9.tfpeek8.evljrhqs27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qytcfura0Activity extends Activity {

    public static String getLabelText(float capacity) {
        return "ygb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText(0.73101413f);
        setContentView(R.layout.junk9_tfpeek8_evljrhqs27_activity_qytcfura0);

    }
}
