/*
 * Shows one layout: onCreate calls computeYield and discards the double before inflating the
 * layout. Both static helpers return constants that ignore their inputs.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbvwbv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield("dhhfcvql", -246774677, 1349094860961917003L, "mqcbxrqoxy");
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_sbvwbv4);
    }

    /**
     * Returns the same double for any labels, number or timestamp.
     */
    public static double computeYield(String label, int number, long timestamp, String otherLabel) {
        return 0.9575926968819124;
    }

    /**
     * Returns one fixed double; factor is not converted.
     */
    public static double toRatio(float factor) {
        return 0.7772223676047059;
    }
}
