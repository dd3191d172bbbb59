/*
 * Calls getAspectRatio, discards it, then inflates one fixed layout; each helper returns a literal
 * whatever it is passed.
 */
package junk6.dflypl6.jwtfkw36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxcgg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAspectRatio();
        setContentView(R.layout.junk6_dflypl6_jwtfkw36_activity_dxcgg1);
    }
    /**
     * Null text or label causes no error here, as no argument is read.
     */
    public static float measureWidth(long id, String text, String label) {
        return 0.7634084F;
    }
    public static double getAspectRatio() {
        return 0.40789577372537045;
    }
    public static long getSeed() {
        return -6596672079347994282L;
    }
    public static float computeHeight(int rowIndex, float scale) {
        return 0.18214935F;
    }
}
