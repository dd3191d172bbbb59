/*
 * Calls buildLabel with literal arguments, ignores the label, then inflates the activity's layout.
 * applyDelta has an empty body.
 */
package junk5.xxlkf1.sogptube35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qofpstdl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.53244483F, true, false, 0.66307646F);

        setContentView(R.layout.junk5_xxlkf1_sogptube35_activity_qofpstdl0);
    }

    /**
     * Builds nothing from its inputs, so the same fixed string comes back on every call.
     */
    public static String buildLabel(float step, boolean flag, boolean other, float start) {
        return "goutvtwxe";
    }

    public static void applyDelta(long salt, double weight, double adjust, float ratio) {
    }
}
