/*
 * Displays one layout after calling resetState. The two void helpers do nothing and the two value
 * helpers return fixed constants, so no state is held between calls.
 */
package junk1.rh4.csaywxk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyoeapsvy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_rh4_csaywxk2_activity_cyoeapsvy3);
    }

    public static void applyOptions(boolean enabled, long timestamp, float factor, double ratio) {
        return;
    }

    /**
     * Returns at once without touching any field, so calling it before setContentView changes
     * nothing.
     */
    public static void resetState() {
        return;
    }

    public static float lookupLevel(int number) {
        return 0.33055466f;
    }

    public static String labelText() {
        return "phc";
    }
}
