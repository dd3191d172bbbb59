/*
 * Activity that calls drawFrame with four literals, which does nothing, and then inflates its
 * layout.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FrameActivity extends Activity {

    
    /**
     * The body is empty: no drawing happens and none of the arguments, name included, is read.
     */
    public static void drawFrame(int index, int w, int g, boolean name) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawFrame(566238856, 1292924987, 13723438, true);
        setContentView(R.layout.junk6_cb1_wkfxsdcojf1_activity_bbwujgg0);
    }
}
