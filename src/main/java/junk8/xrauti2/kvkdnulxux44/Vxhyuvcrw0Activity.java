/*
 * Sets a fixed layout on creation after a getter whose constant string is discarded; the other
 * methods return true or do nothing, reading none of their arguments.
 */
package junk8.xrauti2.kvkdnulxux44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxhyuvcrw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText();

        setContentView(R.layout.junk8_xrauti2_kvkdnulxux44_activity_vxhyuvcrw0);
    }

    public static String getLabelText() {
        return "tfxmmg";
    }

    public static boolean isActive(int offset, boolean status, long threshold, int count) {
        return true;
    }

    public static void recordEvent(double key, double delta, int limit, boolean active) {
    }
}
