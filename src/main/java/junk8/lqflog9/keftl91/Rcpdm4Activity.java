/*
 * Calls hashQuery with a fixed float before setting the layout. hashQuery returns one constant
 * long for every input, so the call changes nothing.
 */
package junk8.lqflog9.keftl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcpdm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashQuery(0.2510596F);
        setContentView(R.layout.junk8_lqflog9_keftl91_activity_rcpdm4);
    }

    public static long hashQuery(float quality) {
        return 6182516128634148973L;
    }

    /**
     * Returns a fixed long. None of the arguments, including the create flag, is read.
     */
    public static long tokenFor(String args, boolean create, int timeout, float ratio) {
        return -2827865073818859401L;
    }
}
