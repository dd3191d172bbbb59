/*
 * Shows one screen from a fixed layout. computeTicks is called first and its constant result is
 * discarded, and isVisible reports false on every call.
 */
package junk1.veyp4.nihwgfug15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxsrn2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Uxsrn2Activity.computeTicks(0.99487174F);
        setContentView(R.layout.junk1_veyp4_nihwgfug15_activity_uxsrn2);
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * The scale argument is not read.
     */
    public static long computeTicks(float scale) {
        return -1440813296823035302L;
    }

}
