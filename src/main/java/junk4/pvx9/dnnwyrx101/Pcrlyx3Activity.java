/*
 * Shows one screen from its layout. versionLabel returns a fixed string, isPremium always returns
 * false, and onCreate calls neither helper.
 */
package junk4.pvx9.dnnwyrx101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcrlyx3Activity extends Activity {

    public static String versionLabel(float text) {
        return "gkjjp";
    }
    public static boolean isPremium(boolean id) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pvx9_dnnwyrx101_activity_pcrlyx3);
    }
}
