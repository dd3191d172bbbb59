/*
 * Sets a fixed layout on creation after a load check that returns false for any arguments, with
 * that result discarded.
 */
package junk9.dlv9.njkbkdinljxt65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpwbhvg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoaded(849676374, 0.09994882f, -1024581835765755075L);

        setContentView(R.layout.junk9_dlv9_njkbkdinljxt65_activity_tpwbhvg2);
    }

    public static boolean isLoaded(int level, float metric, long base) {
        return false;
    }
}
