/*
 * Shows one screen from its layout resource; before inflating, onCreate calls shouldRetryUpload,
 * which, like every helper here, returns a hard-coded value and reads none of its parameters.
 */
package junk3.nn4.yqqnwcasw27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnsgonfke0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetryUpload(true,true,5067437057856646092L,true);
        setContentView(R.layout.junk3_nn4_yqqnwcasw27_activity_qnsgonfke0);
    }

    public static boolean verifyLimit(double current,int escape,boolean size) {
        return true;
    }

    /**
     * Returns false for every combination of flags and length.
     */
    public static boolean shouldRetryUpload(boolean lastX,boolean f,long disableMaxLength,boolean fractionDigits) {
        return false;
    }

    public static double convertUnit(double value) {
        return 0.6637973508628833;
    }

    public static float weighByPriority(boolean fraction,long defaultFD) {
        return 0.97703946F;
    }

    /**
     * Reports false unconditionally; it makes no actual connectivity query.
     */
    public static boolean isNetworkAvailable() {
        return false;
    }

}
