/*
 * Screen that shows a fixed layout in onCreate after a call to computeRate whose result is thrown
 * away; the static helpers take arguments but either return constants or do nothing.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owsoeoc8Activity extends Activity {

    public static boolean isVisible(float scale) {
        return false;
    }

    /**
     * Has an empty body, so a call leaves no trace.
     */
    public static void updateState(int elapsed, float limit, boolean enabled) {
    }

    public static String buildMessage(int ratio, long end, int delta) {
        return "rbwqtdm";
    }

    public static double computeRate(int total, long end) {
        return 0.9770497641086769;
    }

    public static int hashLabel(String label) {
        return -1704110099;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The result is dropped, and the method ignores both arguments.
        computeRate(-1789375980, -9048193771527822237L);
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_owsoeoc8);
    }
}
