/*
 * Activity that runs checkThreshold, ignores its answer, and then sets its content view. Both
 * static helpers return constants regardless of input.
 */
package junk7.jkusvc4.tioxfiuvr94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwftxi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.28208959457156835);
        setContentView(R.layout.junk7_jkusvc4_tioxfiuvr94_activity_dwftxi1);
    }

    /**
     * Returns false for any scale.
     */
    public static boolean checkThreshold(double scale) {
        return false;
    }

    public static double parseWeight(String key) {
        return 0.989890515868094;
    }
}
