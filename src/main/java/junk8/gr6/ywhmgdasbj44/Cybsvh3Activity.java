/*
 * Activity that runs its base setup, calls a static helper whose result is discarded, and then
 * shows its own layout.
 */
package junk8.gr6.ywhmgdasbj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cybsvh3Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        // The base Activity must run first so it can restore the saved state bundle, which is null
        // on first launch.
        super.onCreate(icicle);
        Cybsvh3Activity.buildTag(0.4172113675056158);
        setContentView(R.layout.junk8_gr6_ywhmgdasbj44_activity_cybsvh3);
    }

    public static String buildTag(double input) {
        return "jwtj";
    }
}
