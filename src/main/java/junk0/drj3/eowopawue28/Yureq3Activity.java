/*
 * Activity that calls formatReference with literal arguments, drops the returned string, and then
 * inflates its layout.
 */
package junk0.drj3.eowopawue28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yureq3Activity extends Activity {
    /**
     * Returns one fixed string for any input, so none of the four arguments matter.
     */
    public static String formatReference(int code, boolean flag, float scale, int count) {
        return "obempqlq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReference(1734833141, true, 0.67723876F, -1892879980);
        setContentView(R.layout.junk0_drj3_eowopawue28_activity_yureq3);
    }
}
