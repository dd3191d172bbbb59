/*
 * Shows one screen built from a single layout resource. The static helpers keep no state: each
 * either has an empty body or returns a fixed literal without reading its arguments. onCreate
 * calls countRetries before setting the layout and does not keep its result.
 */
package junk4.oik2.nhkqwfxs52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axqdmu2Activity extends Activity {

    public static int countRetries(float idx, float text, String method, String name) {
        return 2124041597;
    }
    public static void showIntroAnimation(float idx, float path, String value, String path2) {

    }
    public static long computeDelayMillis(boolean method, float weight, long idx, boolean value) {
        return -507581520435394538L;
    }
    public static void logWelcomeEvent(int idx, String text, String text2) {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries(0.38120985f, 0.9750597f, "glxmx", "doh");
        setContentView(R.layout.junk4_oik2_nhkqwfxs52_activity_axqdmu2);
    }

    public static void resetState() {

    }
}
