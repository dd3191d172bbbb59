/*
 * Activity that calls fetchVersion with a literal string, ignores the long it returns, and then
 * inflates its layout.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VersionActivity extends Activity {


    /**
     * total is never read, so every call returns the same long, even for null.
     */
    public static long fetchVersion(String total) {
        return 2054029678772279288L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchVersion("uvadq");
        setContentView(R.layout.junk6_atuif1_ightmahfgy50_activity_jywtgodn2);
    }
}
