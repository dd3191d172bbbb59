/*
 * Shows one screen from a fixed layout. onCreate first calls updateFrame, which does nothing, and
 * each of the two string getters returns a fixed string regardless of state.
 */
package junk1.veyp4.nihwgfug15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekhmieng6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    Ekhmieng6Activity.updateFrame(0.188909F, 0.27804740461568367, -8019980172032858545L, "vin");
        setContentView(R.layout.junk1_veyp4_nihwgfug15_activity_ekhmieng6);
    }

    public static String getSubtitle() {
        return "apshjxqk";
    }

    public static String getCaption() {
        return "mkuph";
    }

    /**
     * Empty body: all four arguments are ignored and no state changes.
     */
    public static void updateFrame(float alpha, double ratio, long stamp, String tag) {
    }

}
