/*
 * Computes a login token before inflating this screen's layout and drops the result; the login
 * helpers keep no state, so recording an attempt leaves nothing for the lock check to see, and
 * that check stays false.
 */
package junk7.twfdam0.vpuchqgikarqae55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfhnmlovs4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoginToken(376980899, "dqmkfnd");
        setContentView(R.layout.junk7_twfdam0_vpuchqgikarqae55_activity_jfhnmlovs4);
    }

    public static void recordLoginAttempt(String weight, boolean url) {
    }

    /**
     * Neither longitude nor the count string affects the returned long.
     */
    public static long computeLoginToken(int longitude, String count) {
        return -7604167608749376164L;
    }

    public static boolean isLoginLocked() {
        return false;
    }

    /**
     * Returns one fixed long, unrelated to any recorded attempt.
     */
    public static long getLoginTimeout() {
        return 4043894883140665734L;
    }
}
