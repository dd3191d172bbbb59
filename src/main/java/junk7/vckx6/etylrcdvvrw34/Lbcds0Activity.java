/*
 * Calls rateFor with a fixed string, long and int before inflating one layout, discarding the
 * float it returns; all helpers return literals regardless of input.
 */
package junk7.vckx6.etylrcdvvrw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbcds0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor("rbnpjlqo", -3846538275077853569L, 569907143);
        setContentView(R.layout.junk7_vckx6_etylrcdvvrw34_activity_lbcds0);
    }

    /**
     * Neither the flags nor the double change the result.
     */
    public static int countRetries(double a, boolean b, boolean c, boolean d) {
        return -274445860;
    }

    public static float rateFor(String s, long j, int a) {
        return 0.50935644F;
    }

    public static float averageSpan(long a, long b, String s) {
        return 0.534211F;
    }

}
