/*
 * Displays one layout-defined screen. Its two static helpers return a fixed description and a
 * fixed stamp, whatever arguments are passed.
 */
package junk5.jxceo5.wckgswk112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ylkxk3Activity extends Activity {
    public static String describeLevel(float relates, double expire) {
        return "gorhmkwux";
    }
    public static long readStamp() {
        return -642625490136117515L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stamp is read before the layout is set and is not kept.
        readStamp();
        setContentView(R.layout.junk5_jxceo5_wckgswk112_activity_ylkxk3);
    }
}
