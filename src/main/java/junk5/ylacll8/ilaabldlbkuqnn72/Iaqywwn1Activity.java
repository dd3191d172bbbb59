/*
 * Sets the layout, then calls fetchDeadline and discards its value. All five static helpers return
 * fixed values without reading their arguments.
 */
package junk5.ylacll8.ilaabldlbkuqnn72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iaqywwn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ylacll8_ilaabldlbkuqnn72_activity_iaqywwn1);
        fetchDeadline();
    }

    public static int countItems(double baseline, long base) {
        return 397461314;
    }

    /**
     * negate does not flip the result, which is true either way.
     */
    public static boolean verifyCondition(String token, float ratio, float weight, boolean negate) {
        return true;
    }

    public static long fetchDeadline() {
        return -2988316552854574659L;
    }

    /**
     * Rejects every window, even when start is below end, since neither bound is checked.
     */
    public static boolean validateWindow(long usage, int start, int end) {
        return false;
    }

    public static String makeLabel(boolean parse, int base) {
        return "kmxkb";
    }
}
