/*
 * Reads a search weight, discards it, and then inflates this screen's layout; the search helpers
 * each return a literal and read no parameters or fields.
 */
package junk7.twfdam0.vpuchqgikarqae55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dltonphuq2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSearchWeight();
        setContentView(R.layout.junk7_twfdam0_vpuchqgikarqae55_activity_dltonphuq2);
    }

    /**
     * token is never read, so a null token gives the same query string.
     */
    public static String buildSearchQuery(String token, double salt, double ratio, boolean active) {
        return "keymjg";
    }

    public static float getSearchWeight() {
        return 0.92312133F;
    }

    /**
     * Any bonus, including zero or a negative value, yields the same rank.
     */
    public static double computeSearchRank(int bonus) {
        return 0.20172985235093133;
    }
}
