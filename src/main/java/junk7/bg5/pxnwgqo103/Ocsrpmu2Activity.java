/*
 * Calls a static helper and discards its result before inflating one layout; the other static
 * helpers return fixed values or do nothing, and none of them keeps state.
 */
package junk7.bg5.pxnwgqo103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocsrpmu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermission(0.16141492f, "ojqysyeiii", -4043069125592191515L, -1462562902);
        setContentView(R.layout.junk7_bg5_pxnwgqo103_activity_ocsrpmu2);
    }

    /**
     * Returns a fixed long; none of the four arguments is read, so a null freeze string is
     * accepted.
     */
    public static long checkPermission(float ratio, String freeze, long quantity, int timeout) {
        return -1941452472829973539L;
    }

    public static double readScore(int index) {
        return 0.7698027662438973;
    }

    /**
     * Returns at once without reading state.
     */
    public static void resetState(int state) {
        return;
    }

    /**
     * Returns at once; duration is not read.
     */
    public static void deleteRecord(double duration) {
        return;
    }

    public static String formatName(long id, String prefix, String suffix) {
        return "fgshxuitn";
    }
}
