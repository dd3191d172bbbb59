/*
 * Shows one fixed layout as a screen after calling readScore and dropping its double; all four
 * helpers return fixed numbers and read no fields.
 */
package junk8.uxxhu9.lpublliumsmqvv45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhcriif3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore();
        setContentView(R.layout.junk8_uxxhu9_lpublliumsmqvv45_activity_dhcriif3);
    }

    /**
     * priority is never read, so a null string still yields the same int.
     */
    public static int computeHash(String priority, long offset) {
        return -1431164944;
    }

    public static double readBase() {
        return 0.7446483980322023;
    }

    public static double readScore() {
        return 0.7731362805530281;
    }

    public static int readCount() {
        return -311934843;
    }
}
