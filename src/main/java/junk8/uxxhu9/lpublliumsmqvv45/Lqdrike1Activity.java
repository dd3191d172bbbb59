/*
 * Shows one fixed layout as a screen after calling computeSeed with constant arguments;
 * computeSeed returns the same long for any threshold, source or count, and the result is dropped.
 */
package junk8.uxxhu9.lpublliumsmqvv45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqdrike1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-4910467248392517200L, "xomss", 0.06299146777538611);
        setContentView(R.layout.junk8_uxxhu9_lpublliumsmqvv45_activity_lqdrike1);
    }

    public static long computeSeed(long threshold, String source, double count) {
        return -2063074165573227489L;
    }
}
