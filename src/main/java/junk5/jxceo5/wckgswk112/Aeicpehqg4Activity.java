/*
 * Shows one layout-defined screen. Its static helpers return constant margins, deadlines, slots
 * and stamps, so every call gives the same numbers, whatever inputs are passed.
 */
package junk5.jxceo5.wckgswk112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aeicpehqg4Activity extends Activity {
    public static double computeMargin(boolean intent, float security) {
        return 0.9299842542108484;
    }
    public static long fetchDeadline() {
        // This always returns the same negative long.
        return -3886526972609805305L;
    }
    public static int findSlot(String flame, float grid) {
        return -1603489115;
    }
    public static long deriveStamp(double item, double tub) {
        return 7825655254173989474L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jxceo5_wckgswk112_activity_aeicpehqg4);
        // The deadline is read after the layout is set, but it is not stored or used.
        fetchDeadline();
    }
}
