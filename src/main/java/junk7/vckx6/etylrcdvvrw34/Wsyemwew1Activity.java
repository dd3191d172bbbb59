/*
 * Inflates one layout after calling computeFee with fixed arguments and discarding its double;
 * each static helper ignores its parameters and returns a fixed literal.
 */
package junk7.vckx6.etylrcdvvrw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsyemwew1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFee(0.95657873F, false);
        setContentView(R.layout.junk7_vckx6_etylrcdvvrw34_activity_wsyemwew1);
    }

    public static boolean isConfirmed() {
        return true;
    }

    /**
     * Returns the same long whatever delay or string is passed.
     */
    public static long pickDelay(long j, String s) {
        return 4374057596763153958L;
    }

    public static double computeFee(float f, boolean a) {
        return 0.46351423338409825;
    }

}
