/*
 * Sets one fixed layout, then calls a width helper with literal values that it does not read.
 */
package junk0.datgx8.qiiqbvcraiory49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qniertss1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_datgx8_qiiqbvcraiory49_activity_qniertss1);
        computeWidth(-1547235552, 0.74843836f, 0.16696286783201075, true);
    }

    /**
     * Returns 0.5658435f whatever the four arguments are.
     */
    public static float computeWidth(int left, float right, double top, boolean bottom) {
        return 0.5658435f;
    }
}
