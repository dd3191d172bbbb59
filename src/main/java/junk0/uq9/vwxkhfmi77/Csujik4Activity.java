/*
 * Activity that calls a static helper before inflating its layout and discards the helper's fixed
 * result. A second static method has an empty body.
 */
package junk0.uq9.vwxkhfmi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csujik4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.computeCode(-2351440349477034902L, false);
        setContentView(R.layout.junk0_uq9_vwxkhfmi77_activity_csujik4);
    }
    public static void showBanner(int count, String text) {

    }

    /**
     * Ignores both the number and the flag and returns one constant.
     */
    public static int computeCode(long number, boolean flag) {
        return -707892002;
    }
}
