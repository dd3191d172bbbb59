/*
 * Displays one screen: onCreate calls computeToken with literal values, discards the token and
 * sets the layout. Each static helper returns a fixed value and neither reads its parameters nor
 * keeps state.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxtuum5Activity extends Activity {

    public static long calcTimeout(boolean ratio, int status) {
        return 9144189474390209291L;
    }

    public static long computeToken(long seed, float rate, boolean total, long size) {
        return -2006454235807863355L;
    }

    public static String makeSummary(float capacity) {
        return "qogkxu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(7085034308367788158L, 0.20061225f, false, -6038634180745407574L);
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_nxtuum5);

    }
}
