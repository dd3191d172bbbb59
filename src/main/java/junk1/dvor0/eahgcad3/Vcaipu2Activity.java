/*
 * Activity that inflates its layout and then calls a static helper, discarding the constant double
 * it returns.
 */
package junk1.dvor0.eahgcad3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcaipu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvor0_eahgcad3_activity_vcaipu2);
        this.computeTotal("ydt");
    }

    /**
     * The text is not read, so the result is fixed and null is accepted.
     */
    public static double computeTotal(String text) {
        return 0.4109302316955751d;
    }
}
