/*
 * Shows one screen from a fixed layout after a checkLimit call whose answer is discarded. Both
 * check methods return false for any input, and getVersionCode returns a fixed int.
 */
package junk1.yvypd2.gtutlqicovkq76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioimytc4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Ioimytc4Activity.checkLimit("mtkeveber", 0.47612178F, -6065715454719791987L);
        setContentView(R.layout.junk1_yvypd2_gtutlqicovkq76_activity_ioimytc4);
    }

    public static int getVersionCode() {
        return 1942572705;
    }

    /**
     * Returns false for every id, code, token and expiry, including a null token.
     */
    public static boolean checkAccess(long id, int code, String token, long expiry) {
        return false;
    }

    public static boolean checkLimit(String name, float limit, long window) {
        return false;
    }

}
