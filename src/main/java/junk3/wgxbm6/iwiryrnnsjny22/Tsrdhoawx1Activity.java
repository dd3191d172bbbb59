/*
 * Inflates a fixed layout on creation after calling seedFor and discarding its long. Both static
 * helpers return constants without reading their arguments.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsrdhoawx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor(-931378003, false, 0.7109594982466841, 79180762);
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_tsrdhoawx1);
    }


    public static double ratioBias(boolean flag, float factor, double ratio) {
        double result = 0.42757887111770754;
        return result;
    }


    /**
     * Ignores all four inputs, so every call yields the same negative long.
     */
    public static long seedFor(int number, boolean flag, double ratio, int otherNumber) {
        long result = -8476267193076378865L;
        return result;
    }
}
