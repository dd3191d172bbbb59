/*
 * Displays one layout-defined screen, and onCreate calls none of the helpers. The two void helpers
 * have empty bodies, and the value-returning helpers give fixed constants.
 */
package junk5.hmh2.hlvbtsdm26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vowhj1Activity extends Activity {
    public static double evaluateWeight(int disabled, float musiclen, boolean support, String tons) {
        return 0.7701897413802271;
    }
    public static void clearBuffer() {

    }
    /**
     * Returns the same long for any safety, opt or event, including a null opt.
     */
    public static long fetchCount(double safety, String opt, float event) {
        return 3179215571143541967L;
    }
    public static void applyDelay(float menuche) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hmh2_hlvbtsdm26_activity_vowhj1);
    }
}
