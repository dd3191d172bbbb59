/*
 * Activity that calls label, which returns a fixed string, before inflating its layout. hashLabel
 * and codeOf return constant longs for any input.
 */
package junk8.un2.sbdhaub61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqmucy4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label();
        setContentView(R.layout.junk8_un2_sbdhaub61_activity_yqmucy4);
    }

    public static String label() {
        return "ymufuxydee";
    }

    public static long hashLabel(String label) {
        // The label argument is never read, so a null label returns the same value.
        return 5550662201954072299L;
    }

    public static long codeOf() {
        return 6019566653752029473L;
    }

}
