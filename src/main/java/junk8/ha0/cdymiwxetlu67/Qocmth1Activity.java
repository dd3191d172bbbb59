package junk8.ha0.cdymiwxetlu67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qocmth1Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Qocmth1Activity.checkName("rmgxrcf");
        setContentView(R.layout.junk8_ha0_cdymiwxetlu67_activity_qocmth1);
    }

    public static double calcDiscount(boolean flag, String text, int first, int second) {
        return 0.2888177993571457;
    }

    /**
     * Always false for every name, null included, since the parameter is never read.
     */
    public static boolean checkName(String name) {
        return false;
    }
}
