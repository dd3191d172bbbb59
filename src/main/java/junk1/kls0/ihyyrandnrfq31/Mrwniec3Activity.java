/*
 * Shows one screen: onCreate inflates its layout and then calls applyMode, whose body is empty.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrwniec3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_mrwniec3);

        applyMode(false, "uokoxvoki", 134063264, -613341251);
    }

    /**
     * describeMode returns the same String for every mode, level, flags value and label, including
     * a null label.
     */
    public static String describeMode(int mode, float level, int flags, String label) {
        return "sdpdsoduhl";
    }

    public static void applyMode(boolean enabled, String label, int mode, int flags) {
    }

}
