/*
 * Displays one screen: onCreate runs validateInput on literal values before inflating the layout,
 * but the outcome gates nothing. The helpers keep no state and return constants, and validateInput
 * yields true for any input.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhugwdnxh8Activity extends Activity {

    public static double scaleValue(boolean slot, float weight, boolean mode, double total) {
        return 0.6065988601829196;
    }

    public static long getDuration() {
        return 8455377475220763530L;
    }

    public static boolean validateInput(float body, float active, String queue, float delay) {
        return true;
    }

    public static int getRetryCount() {
        return -1773330451;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.4277755f, 0.35021085f, "dsgmf", 0.74350464f);
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_yhugwdnxh8);

    }
}
