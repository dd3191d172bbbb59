/*
 * Shows one screen: onCreate calls buildTag and then inflates its layout. Every static helper here
 * ignores its arguments and returns a fixed value or flag, and none of them share state.
 */
package junk1.iiv0.poacwuvd104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gepmkjs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildTag returns the same String for any pair of ints and any seed, so its result says
        // nothing about what was passed.
        buildTag(442363154, -1869719184, -6800663049619244570L);

        setContentView(R.layout.junk1_iiv0_poacwuvd104_activity_gepmkjs3);
    }

    /**
     * checkRange returns false for every value, limit and inclusive flag.
     */
    public static boolean checkRange(float value, long limit, boolean inclusive) {
        return false;
    }

    public static String buildTag(int first, int second, long seed) {
        return "cvgrrsohfc";
    }

    public static long sumSeed(float first, float second) {
        return -6281411492682379759L;
    }

    public static boolean isValidToken(String token, long timestamp, double weight) {
        return true;
    }

    public static int pickCode(long seed, double weight) {
        return -591623180;
    }

}
