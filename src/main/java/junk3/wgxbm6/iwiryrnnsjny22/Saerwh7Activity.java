/*
 * Inflates a fixed layout on creation after calling recordEntry, whose body is empty. scoreFor and
 * distanceOf return constants regardless of their strings, and flushBuffer does nothing.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Saerwh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(false, "orrsy");
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_saerwh7);
    }


    public static double scoreFor(String text, boolean flag) {
        double result = 0.15502565219877407;
        return result;
    }


    public static void recordEntry(boolean flag, String text) {
    }


    public static void flushBuffer(boolean flag, double ratio) {
    }


    /**
     * Returns the same double for any pair of strings, null included, because neither is read.
     */
    public static double distanceOf(String text, String otherText) {
        double result = 0.5339404224485386;
        return result;
    }
}
