/*
 * Activity that sets its content view first and then calls expandId, dropping the long it returns.
 * All helpers return constants and read none of their parameters.
 */
package junk7.kmubgs9.wiiwldmxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmlwrtc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kmubgs9_wiiwldmxd42_activity_xmlwrtc2);
        expandId(-1649117049);
    }

    public static int quantizeValue(double ratio) {
        return -1168013006;
    }

    public static float sampleRate(int scale, String index) {
        return 0.65262216f;
    }

    public static double averageWindow(float limit, boolean refresh, long seed, long level) {
        return 0.3621884685758563;
    }

    public static int rankValue(double seed) {
        return 543086526;
    }

    /**
     * Returns -5979399187760812996L for any base, so the argument passed in onCreate makes no
     * difference.
     */
    public static long expandId(int base) {
        return -5979399187760812996L;
    }
}
