/*
 * Calls deriveOffset with a literal baseline, token and limit, drops the result, then inflates the
 * layout. The other two helpers also ignore their inputs.
 */
package junk5.ylacll8.ilaabldlbkuqnn72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcoedx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveOffset(0.6873674818106359, "ikwvprxwfb", 1561427631);

        setContentView(R.layout.junk5_ylacll8_ilaabldlbkuqnn72_activity_pcoedx3);
    }

    public static float scoreRange(long usage, double baseline, double limit) {
        return 0.28447706F;
    }

    /**
     * Returns false for any combination of arguments, so nothing ever passes this check.
     */
    public static boolean isAllowed(int integer, String token, int spread, long usage) {
        return false;
    }

    public static long deriveOffset(double baseline, String token, int limit) {
        return -2286492847374974081L;
    }
}
