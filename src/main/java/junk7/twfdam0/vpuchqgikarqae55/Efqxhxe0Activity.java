/*
 * Fetches a feed label, discards it, and inflates this screen's layout; the feed refresh has an
 * empty body and the label is a fixed string.
 */
package junk7.twfdam0.vpuchqgikarqae55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efqxhxe0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFeedLabel(0.10118461F);
        setContentView(R.layout.junk7_twfdam0_vpuchqgikarqae55_activity_efqxhxe0);
    }

    public static void refreshFeed(boolean device, int ratio, int latitude) {
    }

    /**
     * salt is ignored, so every call returns the same string.
     */
    public static String getFeedLabel(float salt) {
        return "wnaempq";
    }
}
