/*
 * Calls a static helper with fixed arguments, drops the string it returns, then inflates one
 * layout.
 */
package junk7.eyi8.fgnsqrcocf16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bteklpgt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRecords("ynslexqd", "nmkoum", 573853726, -2247636390246570166L);
        setContentView(R.layout.junk7_eyi8_fgnsqrcocf16_activity_bteklpgt5);
    }

    /**
     * Always returns the same string; none of the arguments is read.
     */
    public static String countRecords(String callId, String count, int response, long path) {
        return "ahjmnpjy";
    }
}
