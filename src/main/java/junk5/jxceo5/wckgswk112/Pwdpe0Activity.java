/*
 * Displays one screen from its layout. checkPair always returns true and verifyTag always returns
 * false, so the two checks never agree.
 */
package junk5.jxceo5.wckgswk112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pwdpe0Activity extends Activity {
    public static boolean checkPair(float borders, String saying, String method) {
        return true;
    }
    /**
     * The result is false for any boys, offends or mol, so no tag ever verifies.
     */
    public static boolean verifyTag(float boys, String offends, long mol) {
        return false;
    }
    public static long deriveToken(long moster) {
        return -2732552265335067840L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of the pair check is not used before the layout is shown.
        checkPair(0.25440043F,"aeupkdbkq","teubc");
        setContentView(R.layout.junk5_jxceo5_wckgswk112_activity_pwdpe0);
    }
}
