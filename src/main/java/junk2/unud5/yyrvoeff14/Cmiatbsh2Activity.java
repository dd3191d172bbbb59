/*
 * Inflates one layout after a call to computeRatio whose float result is dropped. The four static
 * helpers keep no state and compute nothing from their parameters; each returns a literal or does
 * nothing.
 */
package junk2.unud5.yyrvoeff14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmiatbsh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(1352792397, 0.8237149f);

        setContentView(R.layout.junk2_unud5_yyrvoeff14_activity_cmiatbsh2);
    }

    public static float computeRatio(int size, float value1) {
        return 0.20852143f;
    }

    /**
     * Has an empty body, so calling it with any size or value has no effect.
     */
    public static void clearBuffer(int size, long value1) {
    }

    public static double scaleValue(double value, long value1) {
        return 0.7102921879469458d;
    }

    /**
     * Returns the same negative number for any key, including null.
     */
    public static int hashKey(String name, long seed, boolean value1, double value2) {
        return -966948754;
    }
}
