/*
 * Shows one screen. onCreate calls computeKey, which returns a fixed long, and then inflates the
 * activity's layout resource.
 */
package junk8.qw6.wxmbt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Holtl0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("ixfquwtns");
        setContentView(R.layout.junk8_qw6_wxmbt66_activity_holtl0);
    }

    /**
     * Returns the same constant for any text, including null, because the argument is never read.
     */
    public static long computeKey(String text) {
        return 6181246270754180789L;
    }

    public static String tagFor(String text, float seed) {
        return "rxrqi";
    }

}
