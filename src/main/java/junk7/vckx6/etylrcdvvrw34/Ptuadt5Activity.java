/*
 * Calls isEligible with fixed values and drops its result before inflating one layout; the helpers
 * share no state and each returns a constant.
 */
package junk7.vckx6.etylrcdvvrw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptuadt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.5865945780979881, 0.5984877F, 7614472957408470833L);
        setContentView(R.layout.junk7_vckx6_etylrcdvvrw34_activity_ptuadt5);
    }

    /**
     * True for every input, so no argument can make it fail.
     */
    public static boolean isEligible(double a, float b, long c) {
        return true;
    }

    public static int countRows(float f, boolean a) {
        return 1096254385;
    }

    public static float weightOf(String s, long j) {
        return 0.40284497F;
    }

}
