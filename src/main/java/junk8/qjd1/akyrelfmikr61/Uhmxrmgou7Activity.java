/*
 * Shows one fixed layout as a screen; unlike most sibling screens it inflates the layout before
 * calling loadName, whose constant result is dropped.
 */
package junk8.qjd1.akyrelfmikr61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhmxrmgou7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qjd1_akyrelfmikr61_activity_uhmxrmgou7);
        loadName();
    }

    /**
     * Returns the same string whatever its arguments; computeOffset below likewise returns one
     * fixed double.
     */
    public static String describe(boolean threshold, float update) {
        return "xcumelc";
    }

    public static String loadName() {
        return "usu";
    }

    public static void cleanup() {
    }

    public static void notifyChange(boolean weight, String mode, long findInde, boolean value) {
    }

    public static double computeOffset(long value, double position, String seed) {
        return 0.10324299738618414;
    }
}
