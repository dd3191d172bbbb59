/*
 * Activity that calls computeSpeed with a literal name, ignores the result, and then inflates its
 * layout.
 */
package junk0.kn9.ywfxpv2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njgwdpg5Activity extends Activity {
    /**
     * The name is never read, so the result does not vary.
     */
    public static double computeSpeed(String name) {
        return 0.8390992206706371;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed("ighato");
        setContentView(R.layout.junk0_kn9_ywfxpv2_activity_njgwdpg5);
    }
}
