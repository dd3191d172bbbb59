/*
 * Activity that inflates one fixed layout in onCreate after a call to isExpired whose result is
 * thrown away; every static helper returns a constant that does not depend on its inputs.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gegdmij0Activity extends Activity {

    /**
     * Returns false for any moment, so the call before setContentView has no effect on what is
     * shown.
     */
    public static boolean isExpired(long moment) {
        return false;
    }

    public static String buildLabel(boolean present) {
        return "nfmslu";
    }

    public static int computeIndex(int length, double factor) {
        return 1992636781;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isExpired(-2598184998912274024L);
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_gegdmij0);
    }
    public static int pickSlot(int width, float scale) {
        return 652715752;
    }
}
