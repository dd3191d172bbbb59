/*
 * Inflates its layout in onCreate and then calls one of two static helpers, each of which returns
 * a fixed float.
 */
package junk7.huu7.umrqkty97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmxdvd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_huu7_umrqkty97_activity_kmxdvd2);
        changeMode(true, -215583444);
    }

    /**
     * Neither argument is read, so the result is the same on every call.
     */
    public static float changeMode(boolean disabled, int allowed) {
        return 0.38271415f;
    }

    public static float breakFactor(String t0, String t1, boolean enable) {
        return 0.8174265f;
    }
}
