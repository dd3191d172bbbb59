/*
 * Activity that calls recordVisit with fixed strings and a double, then inflates its layout.
 * recordVisit has an empty body, and the other helpers return constants.
 */
package junk0.kn9.ywfxpv2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnnbjk2Activity extends Activity {
    public static double computeLoad(float scale, boolean flag, long id, double value) {
        return 0.8633212108964545;
    }

    public static void recordVisit(String a, String b, String c, double d) {
        
    }

    /**
     * Name and code do not affect the returned long.
     */
    public static long readVersion(String name, int code) {
        return 1972261190077536054L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordVisit("hdexngpsc", "wknglen", "vnwwofal", 0.9673714001686431);
        setContentView(R.layout.junk0_kn9_ywfxpv2_activity_jnnbjk2);
    }
}
