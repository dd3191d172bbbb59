/*
 * Shows one fixed layout as an Android screen; onCreate calls configure with constant arguments
 * before inflating it, and every static helper returns a hard-coded value whatever its arguments.
 */
package junk8.qjd1.akyrelfmikr61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxmfhssv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, and configure touches no state, so nothing changes on
        // screen.
        configure(false, 0.1466499765576179);
        setContentView(R.layout.junk8_qjd1_akyrelfmikr61_activity_dxmfhssv3);
    }

    public static double computeRatio(String value, long text, float priority) {
        return 0.7086482737451801;
    }

    public static float readScale(boolean value, double findInde) {
        return 0.9954523f;
    }

    public static String buildLabel(String text, int value, double findInde, boolean findTex) {
        return "xxckbrnkkp";
    }

    public static String configure(boolean value, double priority) {
        return "shpx";
    }
}
