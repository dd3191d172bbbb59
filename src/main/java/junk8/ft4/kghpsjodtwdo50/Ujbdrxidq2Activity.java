/*
 * Creates an activity that sets one fixed layout and then calls isBalanced, whose false result is
 * discarded; measureSize returns a constant for any input.
 */
package junk8.ft4.kghpsjodtwdo50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujbdrxidq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ft4_kghpsjodtwdo50_activity_ujbdrxidq2);
        isBalanced(-1000999134,-413684951);
    }

    public static boolean isBalanced(final int threshold, final int cap) {
        return false;
    }

    public static int measureSize(final String input) {
        return 897864584;
    }
}
