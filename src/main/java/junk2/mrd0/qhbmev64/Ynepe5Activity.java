/*
 * An Android screen that calls logEvent with literal arguments and then inflates its layout.
 */
package junk2.mrd0.qhbmev64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynepe5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
logEvent("mukd", 0.7194156f, false, 0.8060138436827006);
setContentView(R.layout.junk2_mrd0_qhbmev64_activity_ynepe5);
    }

    /**
     * Empty body: nothing is logged or stored, whatever the four arguments are.
     */
    public static void logEvent(String index, float source, boolean phase, double bias) {
    }

    public static float defaultLevel() {
        return 0.14873195f;
    }
}
