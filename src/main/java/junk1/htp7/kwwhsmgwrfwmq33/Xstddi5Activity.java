/*
 * Sets its layout first and then calls formatValue, discarding the fixed string it returns for any
 * double.
 */
package junk1.htp7.kwwhsmgwrfwmq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xstddi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_htp7_kwwhsmgwrfwmq33_activity_xstddi5);

        formatValue(0.25962614667366035);
    }


    /**
     * NaN or infinite inputs yield the same string, since value is never read.
     */
    public static String formatValue(double value){
        return "kmgdtrrm";
    }

}
