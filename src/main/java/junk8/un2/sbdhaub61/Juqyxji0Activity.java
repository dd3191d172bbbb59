/*
 * Activity that calls slotCount before setting its layout. slotCount, scale, textOf and deltaOf
 * return fixed values and read no parameters.
 */
package junk8.un2.sbdhaub61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Juqyxji0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slotCount();
        setContentView(R.layout.junk8_un2_sbdhaub61_activity_juqyxji0);
    }

    public static String textOf(boolean enabled) {
        return "nxwxrt";
    }

    public static double deltaOf(long id, int amount, long tag, boolean state) {
        // The first two terms cancel to 0.0, giving 0.46230623114101865 for every id, amount, tag
        // and state.
        return 0.46230623114101865 - 0.46230623114101865 + 0.46230623114101865;
    }

    public static int slotCount() {
        return 2030216959;
    }

    public static double scale() {
        return 0.5786007979925456;
    }

}
