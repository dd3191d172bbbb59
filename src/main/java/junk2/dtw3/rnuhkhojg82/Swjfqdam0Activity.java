/*
 * Shows one screen from a fixed layout after calling getElevation, whose fixed float is not kept.
 */
package junk2.dtw3.rnuhkhojg82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swjfqdam0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Swjfqdam0Activity.getElevation();
        setContentView(R.layout.junk2_dtw3_rnuhkhojg82_activity_swjfqdam0);
    }

    /**
     * Returns a fixed value, not read from any view.
     */
    public static float getElevation() {
        return 0.74355614F;
    }

}
