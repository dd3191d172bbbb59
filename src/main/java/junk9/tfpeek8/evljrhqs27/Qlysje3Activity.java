/*
 * Displays one screen: onCreate calls getRatio, ignores the ratio, then inflates the layout. The
 * helpers hold no state: matchPattern reports false for any input, and the others return fixed
 * numbers.
 */
package junk9.tfpeek8.evljrhqs27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlysje3Activity extends Activity {

    public static float getRatio() {
        return 0.060241878f;
    }

    public static boolean matchPattern(String rate, double mode, String prefix) {
        return false;
    }

    public static long computeStamp(int factor, double offset, double flag) {
        return -7669301278393788845L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk9_tfpeek8_evljrhqs27_activity_qlysje3);

    }
}
