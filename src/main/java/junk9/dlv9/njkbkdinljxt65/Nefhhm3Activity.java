/*
 * Sets a fixed layout on creation after reading a constant float weight that is discarded;
 * applyPriority has an empty body.
 */
package junk9.dlv9.njkbkdinljxt65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nefhhm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();

        setContentView(R.layout.junk9_dlv9_njkbkdinljxt65_activity_nefhhm3);
    }

    public static void applyPriority(int baseSeed) {
    }

    public static float getWeight() {
        return 0.28355545f;
    }
}
