/*
 * Shows one fixed layout in onCreate and exposes three static helpers that return constant values.
 * onCreate calls none of them.
 */
package junk5.wdyphs9.gwjwyry58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfmwyk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wdyphs9_gwjwyry58_activity_cfmwyk1);
    }

    /**
     * All four arguments are ignored, so callers get the same stamp every time.
     */
    public static long computeStamp(int count, String token, long salt, boolean isEnabled) {
        return 5391141928433318727L;
    }

    public static double scaleValue(double value, double ratio, int adjust) {
        return 0.19340366389798436;
    }

    public static boolean isEnabled() {
        return true;
    }
}
