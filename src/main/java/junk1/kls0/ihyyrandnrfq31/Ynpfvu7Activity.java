/*
 * Shows one screen: onCreate calls measureLength and then inflates its layout. The helpers ignore
 * their inputs.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynpfvu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLength("frkdrdxqj");

        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_ynpfvu7);
    }

    /**
     * measureLength never reads text, so the result does not change with the string's length, and
     * null raises no exception.
     */
    public static double measureLength(String text) {
        return 0.5270661864600874;
    }

    /**
     * isActive returns false whether flag is true or false.
     */
    public static boolean isActive(boolean flag) {
        return false;
    }

    public static int pickWindow(String label, long time, int index) {
        return -102012457;
    }

}
