/*
 * Inflates its layout and then calls applyTag, whose empty body ignores its value and tag. The two
 * read helpers return constant doubles.
 */
package junk9.pa6.srvbcuireg56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuodowj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pa6_srvbcuireg56_activity_yuodowj3);
        // This call need not follow setContentView, since applyTag touches no views.
        applyTag(0.018455689180287393d, "txfdaey");
    }


    public static double computeShare(final double value) {
        return 0.5026450402668667d;
    }


    /**
     * Takes no input and reads no state, so each call returns the same double.
     */
    public static double readBase() {
        return 0.28821303840267576d;
    }


    public static void applyTag(final double value, final String tag) {
    }

}
