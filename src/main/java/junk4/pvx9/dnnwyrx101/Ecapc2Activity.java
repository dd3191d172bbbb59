/*
 * Shows one screen from its layout resource. The two argument-free static helpers return fixed
 * literals, and onCreate calls neither of them.
 */
package junk4.pvx9.dnnwyrx101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecapc2Activity extends Activity {

    public static long retentionDays() {
        return 514801837749721646L;
    }
    public static String channelName() {
        return "gwderifpv";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pvx9_dnnwyrx101_activity_ecapc2);
    }
}
