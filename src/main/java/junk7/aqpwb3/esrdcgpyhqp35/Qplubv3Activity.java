/*
 * Calls a static helper on creation and discards its constant result, then inflates one layout, so
 * the call does not change what is shown.
 */
package junk7.aqpwb3.esrdcgpyhqp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qplubv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(-4411806975928059306L, "nrxmmqgt", false);
        setContentView(R.layout.junk7_aqpwb3_esrdcgpyhqp35_activity_qplubv3);
    }

    /**
     * Returns a fixed int without reading start, text or flag, so a null text is accepted.
     */
    public static int computeCode(long start, String text, boolean flag) {
        return -981570329;
    }
}
