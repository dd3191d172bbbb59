/*
 * Activity whose onCreate calls buildToken with fixed arguments and then sets its layout. Each
 * static helper returns a constant, except resetCounters, which does nothing.
 */
package junk8.qw6.wxmbt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsxwsy1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(false, "qxwjofsyy", 0.11584413F, 0.3698056547473828);
        setContentView(R.layout.junk8_qw6_wxmbt66_activity_qsxwsy1);
    }

    public static void resetCounters(int first, int second, int third) {
        
    }

    public static boolean matches(String a, String b, double c) {
        return false;
    }

    public static long buildToken(boolean flag, String tag, float seed, double weight) {
        // 0L - 0L is 0, so the sum is -3958594843128477435L whatever flag, tag, seed or weight
        // are, and no overflow occurs.
        return 0L - 0L + -3958594843128477435L;
    }

    public static long indexStamp(int value) {
        return -4598650023594285276L;
    }

    public static int limitValue() {
        return -1075122016;
    }

}
