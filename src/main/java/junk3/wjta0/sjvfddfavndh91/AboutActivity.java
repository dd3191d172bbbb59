/*
 * Inflates a fixed layout on creation after calling dispatchItem, whose body is empty. warmUp also
 * does nothing, and titleFor returns a constant string without reading its arguments.
 */
package junk3.wjta0.sjvfddfavndh91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AboutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchItem(5530353382343044294L, -153891029, true);
        setContentView(R.layout.junk3_wjta0_sjvfddfavndh91_activity_wwmqdqcvp5);
    }

    public static void warmUp() {
    }

    public static void dispatchItem(long amount, int number, boolean flag) {
    }

    /**
     * Returns the same string for any combination of inputs.
     */
    public static String titleFor(boolean flag, float factor, String text, boolean otherFlag) {
        String result = "waer";

        return result;
    }
}
