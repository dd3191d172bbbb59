/*
 * Creates an activity that shows one fixed layout after calling nextStamp and discarding its
 * constant; readLevel returns a constant and resetBuffer is empty, and neither is called here.
 */
package junk8.ej8.ltlrmmrmlvqc6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jucfs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextStamp();
        setContentView(R.layout.junk8_ej8_ltlrmmrmlvqc6_activity_jucfs2);
    }

    public static double readLevel() {
        return 0.0031044054644433494d;
    }

    public static void resetBuffer() {
    }

    public static long nextStamp() {
        return -510615349654870073L;
    }
}
