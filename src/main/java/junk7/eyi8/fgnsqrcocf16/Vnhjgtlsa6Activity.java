/*
 * Calls a static helper with fixed arguments and ignores its int result before inflating one
 * layout.
 */
package junk7.eyi8.fgnsqrcocf16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnhjgtlsa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("apxksiprq", 0.6521872f, -1123406900, 0.5206266965700226);
        setContentView(R.layout.junk7_eyi8_fgnsqrcocf16_activity_vnhjgtlsa6);
    }

    /**
     * Returns a constant; text, flag, path and quantity are not read.
     */
    public static int formatLabel(String text, float flag, int path, double quantity) {
        return -180205067;
    }
}
