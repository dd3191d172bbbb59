/*
 * Shows one layout on creation after a credential check whose result is not kept.
 */
package junk9.gsoke3.hbsrlvxce48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgcigvec0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        validateCredentials("pfavigjr", "qbuxqyq");
        setContentView(R.layout.junk9_gsoke3_hbsrlvxce48_activity_mgcigvec0);
    }

    /**
     * Returns one fixed long for any userId, remember, refresh and expiry.
     */
    public static long computeAuthToken(int userId, boolean remember, boolean refresh, double expiry) {
        return 6254782985184537182L;
    }

    /**
     * Has an empty body, and loggedIn is not stored.
     */
    public static void applyAuthState(boolean loggedIn) {
    }

    public static boolean validateCredentials(String username, String password) {
        return true;
    }
}
