/*
 * Calls a static helper that returns a constant string, discards the string, then inflates one
 * layout.
 */
package junk7.bg5.pxnwgqo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvnqoc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertSecond(0.7282334f, true, false);
        setContentView(R.layout.junk7_bg5_pxnwgqo103_activity_kvnqoc1);
    }

    /**
     * Returns the same string for any second value and either flag.
     */
    public static String convertSecond(float second, boolean retryCount, boolean enabled) {
        return "ogckpkj";
    }
}
