/*
 * Calls getColorIndex, ignores its constant result, then inflates one fixed layout; trackEvent has
 * an empty body.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysjyifgem1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColorIndex();
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_ysjyifgem1);
    }
    public static void trackEvent(double checksum, float factor, double rate) {}
    public static int getColorIndex() {
        return 1946051262;
    }
    /**
     * False for any id and status; a null id is never dereferenced.
     */
    public static boolean isValid(String id, int status) {
        return false;
    }
}
