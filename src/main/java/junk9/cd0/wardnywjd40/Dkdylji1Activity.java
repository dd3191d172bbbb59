/*
 * Shows a single layout when created. The static helpers read no arguments and share no state, and
 * each returns a fixed value, so calling them has no effect on the screen.
 */
package junk9.cd0.wardnywjd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkdylji1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeFrameCount(true, true, -8747045061136547963L);
        setContentView(R.layout.junk9_cd0_wardnywjd40_activity_dkdylji1);
    }

    public static int computeFrameCount(boolean enabled, boolean visible, long seed) {
        return -36460537;
    }

    public static boolean isFrameReady(long start, double ratio, long end) {
        return false;
    }
}
