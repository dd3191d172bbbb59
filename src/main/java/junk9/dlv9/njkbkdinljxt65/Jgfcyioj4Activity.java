/*
 * Sets a fixed layout on creation after asking for a timeout, which is a fixed negative long
 * whatever flag is passed and is then discarded; notifyUser has an empty body.
 */
package junk9.dlv9.njkbkdinljxt65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgfcyioj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(false);

        setContentView(R.layout.junk9_dlv9_njkbkdinljxt65_activity_jgfcyioj4);
    }

    public static long getTimeout(boolean status) {
        return -1606288736343646483L;
    }

    public static void notifyUser(float error, String level) {
    }

    public static boolean isMatch(float threshold, String id, String metric, boolean tag) {
        return true;
    }
}
