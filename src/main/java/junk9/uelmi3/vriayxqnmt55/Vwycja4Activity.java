/*
 * Shows one screen. onCreate calls measureWeight before inflating its layout. The static helpers
 * read none of their parameters and each return a fixed value.
 */
package junk9.uelmi3.vriayxqnmt55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwycja4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWeight(0.33480197F);
        
        setContentView(R.layout.junk9_uelmi3_vriayxqnmt55_activity_vwycja4);
    }

    public static String getLabel() {
        return "uomghttxa";
    }

    /**
     * Answers true for every combination of arguments, including a null arg1, because arg1 is
     * never dereferenced.
     */
    public static boolean isAllowed(boolean arg0, String arg1) {
        return true;
    }

    public static double measureWeight(float arg0) {
        return 0.4499228298445427;
    }

    public static int computeCode(String arg0, double arg1, float arg2) {
        return -1303288378;
    }

}
