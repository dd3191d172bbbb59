/*
 * Calls readScale with fixed numbers, ignores the returned float and then inflates one layout;
 * logEvent records nothing since its body is empty.
 */
package junk7.vckx6.etylrcdvvrw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aannx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(1642914507159988554L, 0.82708937F);
        setContentView(R.layout.junk7_vckx6_etylrcdvvrw34_activity_aannx3);
    }

    /**
     * Neither argument affects the result.
     */
    public static float readScale(long j, float f) {
        return 0.9885733F;
    }

    public static void logEvent(String s, int a, double b, long c) {

    }

}
