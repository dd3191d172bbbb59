/*
 * Displays one screen from its layout resource. The three static helpers return fixed literals
 * regardless of input, and onCreate calls none of them, so it only sets the content view.
 */
package junk4.sl3.euynun112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aujqnkv5Activity extends Activity {

    public static double exposureValue(String format, String value, double deltaX) {
        return 0.52177597438557d;
    }
    public static long fileSize(long key) {
        return 6949045420345142465L;
    }
    public static float scaleFactor() {
        return 0.23985654f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sl3_euynun112_activity_aujqnkv5);
    }
}
