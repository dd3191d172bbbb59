/*
 * Calls toRatio with true and drops the double it returns before setting the layout; the other
 * helpers either return constants or, like flushBuffer, do nothing.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(true);
        setContentView(R.layout.junk1_artxce5_woifavgqxhtx81_activity_tbwlbpqi2);
    }

    public static long timestampFor(float value, int offset) {
        return 8369591593535973834L;
    }

    public static boolean isActive() {
        return true;
    }

    public static double toRatio(boolean flag) {
        return 0.3567353726739766;
    }

    public static void flushBuffer() {
    }

    /**
     * Any slot number, negative included, is reported true.
     */
    public static boolean checkSlot(int slot) {
        return true;
    }
}
