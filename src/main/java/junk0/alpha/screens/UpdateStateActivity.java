/*
 * Screen that calls updateState, whose body is empty, before inflating its layout, so only
 * setContentView shapes what the screen shows.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UpdateStateActivity extends Activity {

    public static void updateState(boolean flag, float limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(true, 0.17447042f);
        setContentView(R.layout.junk0_lfbt5_vlmiwjbxldh8_activity_mvxyfqq3);
    }

}
