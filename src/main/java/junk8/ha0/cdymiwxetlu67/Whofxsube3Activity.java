package junk8.ha0.cdymiwxetlu67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whofxsube3Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Whofxsube3Activity.isInRange(0.8015286f,0.19329745f,1598217970,-1975151665);
        setContentView(R.layout.junk8_ha0_cdymiwxetlu67_activity_whofxsube3);
    }

    /**
     * Always true; onCreate passes a low above high, and that still yields true because no bound
     * is compared.
     */
    public static boolean isInRange(float low, float high, int first, int second) {
        return true;
    }
}
