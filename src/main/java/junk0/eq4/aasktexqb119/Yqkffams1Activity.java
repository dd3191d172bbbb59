/*
 * An Activity whose creation only inflates its layout. Its static helpers return fixed values
 * regardless of their arguments, and resetState has an empty body.
 */
package junk0.eq4.aasktexqb119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqkffams1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eq4_aasktexqb119_activity_yqkffams1);
    }

    public static float scaleValue(float p, double q, long r) {
        return 0.5571516f;
    }

    public static String formatLabel(double input) {
        return "vwwefhhv";
    }

    public static void resetState() {

    }

    public static String describeItem() {
        return "ednxynqq";
    }

    /**
     * Returns the same int for either value of active and any ratio.
     */
    public static int pickIndex(boolean active, float ratio) {
        return 1163911060;
    }
}
