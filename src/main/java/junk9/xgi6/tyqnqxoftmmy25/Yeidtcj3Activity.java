/*
 * Shows one screen. onCreate inflates the layout first and then calls isReady with fixed numbers.
 */
package junk9.xgi6.tyqnqxoftmmy25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yeidtcj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xgi6_tyqnqxoftmmy25_activity_yeidtcj3);

        isReady(1987781899, 2438129322766237759L, 0.3714047F, 0.7948061F);
    }

    /**
     * Answers false for every input, so this readiness check never passes.
     */
    public static boolean isReady(int arg0, long arg1, float arg2, float arg3) {
        return false;
    }

}
