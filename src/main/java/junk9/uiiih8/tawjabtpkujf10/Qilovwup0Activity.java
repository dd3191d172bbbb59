/*
 * Shows one screen. onCreate calls sumTicks with four floats before inflating the layout. The
 * other static helpers return fixed values or do nothing, and none touches instance state.
 */
package junk9.uiiih8.tawjabtpkujf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qilovwup0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumTicks(0.92815846F, 0.53172773F, 0.63537055F, 0.37212175F);
        
        setContentView(R.layout.junk9_uiiih8_tawjabtpkujf10_activity_qilovwup0);
    }

    public static void saveRecord(String arg0, String arg1, boolean arg2) {
    }

    public static int lookupIndex(String arg0, int arg1) {
        return -653251472;
    }

    /**
     * No arithmetic is done on the four floats. The local is set to a fixed long and returned, so
     * every call yields -7339887510494175557L.
     */
    public static long sumTicks(float arg0, float arg1, float arg2, float arg3) {
        long identity = -7339887510494175557L;
        return identity;
    }

    public static double getRate() {
        return 0.11635251912025579;
    }

    public static String buildLabel(float arg0, long arg1, double arg2) {
        return "pyudvsh";
    }

}
