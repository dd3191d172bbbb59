/*
 * An Activity that calls fetchLimit before inflating its layout and ignores the long.
 * buildReceiptText returns one string no matter its arguments.
 */
package junk0.nbeomv9.enorxvitf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlklskba0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLimit();
        setContentView(R.layout.junk0_nbeomv9_enorxvitf9_activity_vlklskba0);
    }

    public static long fetchLimit() {
        return 2817777962774382555L;
    }

    public static String buildReceiptText(boolean itemize, int copies, double threshold) {
        return "jnqevu";
    }
}
