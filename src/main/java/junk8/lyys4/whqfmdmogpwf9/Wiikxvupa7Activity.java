/*
 * Sets the layout and then calls checkUpdate, discarding its answer. Each version helper returns a
 * fixed value.
 */
package junk8.lyys4.whqfmdmogpwf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wiikxvupa7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lyys4_whqfmdmogpwf9_activity_wiikxvupa7);
        checkUpdate();
    }

    /**
     * Always returns true. No version or state is consulted.
     */
    public static boolean checkUpdate() {
        return true;
    }

    public static double versionScore(float usageRate) {
        return 0.0695462248315879;
    }

    /**
     * All four arguments are ignored, and the text is constant.
     */
    public static String buildVersionText(double releaseIndex, float ageDays, int tag, int cohort) {
        return "wgqyw";
    }

    /**
     * Reports any version as valid, including NaN or negative values.
     */
    public static boolean isVersionValid(double version) {
        return true;
    }
}
