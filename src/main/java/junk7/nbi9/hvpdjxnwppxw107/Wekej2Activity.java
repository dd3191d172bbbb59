/*
 * Activity that calls sendNotice, an empty method, before inflating its layout. probeScore and
 * wrapMessage return fixed values and ignore every argument.
 */
package junk7.nbi9.hvpdjxnwppxw107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wekej2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice("kvclktpovj", false, -2454526710829900674L);
        setContentView(R.layout.junk7_nbi9_hvpdjxnwppxw107_activity_wekej2);
    }

    public static double probeScore(long key, float threshold, String c, String c2) {
        return 0.07460814889730805;
    }

    /**
     * Has no body, so item, status and className are all unread.
     */
    public static void sendNotice(String item, boolean status, long className) {
    }

    public static String wrapMessage(String group) {
        return "fbjucv";
    }
}
