/*
 * Sets a fixed layout on creation after a buildMessage call whose constant string result is
 * dropped; each static method returns a fixed value and ignores its arguments.
 */
package junk8.xrauti2.kvkdnulxux44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbbrpnvyf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.61489946f);

        setContentView(R.layout.junk8_xrauti2_kvkdnulxux44_activity_tbbrpnvyf2);
    }

    public static String buildMessage(float value) {
        return "yrxc";
    }

    public static boolean isAllowed(int code, long offset, double score) {
        return false;
    }

    public static float measureValue(String tag) {
        return 0.47948658f;
    }
}
