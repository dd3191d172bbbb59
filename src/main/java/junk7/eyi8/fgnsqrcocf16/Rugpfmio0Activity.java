/*
 * Only inflates one layout on creation; the two static helpers are not called from onCreate and
 * each returns a constant.
 */
package junk7.eyi8.fgnsqrcocf16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rugpfmio0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eyi8_fgnsqrcocf16_activity_rugpfmio0);
    }

    public static String countRecords(float timeout, int index, long path, float status) {
        return "ydmktjoc";
    }

    /**
     * Returns the same float for any limit.
     */
    public static float adjustScale(float limit) {
        return 0.69058335f;
    }
}
