/*
 * Reports an action with two flags before inflating its layout. The reporting methods have empty
 * bodies and the getters return fixed ints, so no call here sends or records anything.
 */
package junk6.pe3.aqhgmwox89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shqroxevt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Shqroxevt0Activity.trackAction(0.17701697f, "twknuum", true, false);
        setContentView(R.layout.junk6_pe3_aqhgmwox89_activity_shqroxevt0);

    }

    /**
     * width is not read, so every long maps to the same rank.
     */
    public static int rankOf(long width) {
        return 553604291;
    }

    public static int getStars() {
        return -655538469;
    }

    public static void logEvent(String id, int limit, int step, long bits) {

    }

    public static void sendRating(float slot, long factor) {

    }

    public static void trackAction(float limit, String code, boolean flag, boolean mode) {

    }
}
