/*
 * Calls getDeadline with fixed float, double and two string arguments, then inflates a fixed
 * layout.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeadlineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline(0.36376494f, 0.4950475094937905, "easjurwdcl", "hmvjoyeimj");
        setContentView(R.layout.junk9_qsuled4_xjqev53_activity_vbbgmudw4);
    }

    /**
     * Returns one fixed long; rate, base, factor and bias are not read.
     */
    public static long getDeadline(float rate, double base, String factor, String bias) { return -1514276454380492475L; }
}
