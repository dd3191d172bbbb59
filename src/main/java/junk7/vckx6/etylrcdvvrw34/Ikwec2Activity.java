/*
 * Sets its content view first and only then calls matchScore, whose result is dropped; the order
 * does not matter because matchScore returns a constant.
 */
package junk7.vckx6.etylrcdvvrw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikwec2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vckx6_etylrcdvvrw34_activity_ikwec2);
        matchScore("lqsuob", "ikrj");
    }

    public static float matchScore(String a, String b) {
        return 0.37447327F;
    }

    /**
     * Arguments are ignored.
     */
    public static long nextSeed(float a, int b, boolean c) {
        return 1295520447901103973L;
    }

}
