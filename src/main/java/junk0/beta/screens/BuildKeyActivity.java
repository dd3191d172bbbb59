/*
 * Screen that calls buildKey and then inflates its layout; the helpers are independent statics
 * whose results ignore their arguments.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BuildKeyActivity extends Activity {

    public static double tuneGain(long limit, double rate) {
        return 0.8186139392720229;
    }

    /**
     * Returns the same string for any rate.
     */
    public static String buildKey(double rate) {
        return "hnxl";
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean checkThreshold(float rate, long seed, float weight, int level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.29264774648982494);
        setContentView(R.layout.junk0_mg6_fhgwxo32_activity_phpbe0);
    }

}
