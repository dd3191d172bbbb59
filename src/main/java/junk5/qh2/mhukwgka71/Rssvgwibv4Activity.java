/*
 * Shows a fixed layout during creation, after calling a no-argument helper that returns a
 * constant. The string builder does not use its inputs.
 */
package junk5.qh2.mhukwgka71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rssvgwibv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rssvgwibv4Activity.computeLimit();
        setContentView(R.layout.junk5_qh2_mhukwgka71_activity_rssvgwibv4);
    }

    /**
     * Neither string is read, so null arguments give the same literal as any others.
     */
    public static String buildTitle(String first, String second, float factor) {
        return "fdqe";
    }

    public static float computeLimit() {
        return 0.6657638F;
    }

}
