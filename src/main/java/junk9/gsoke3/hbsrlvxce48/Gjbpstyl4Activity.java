/*
 * Shows one layout on creation after reading the about scale. The about helpers either return
 * constants or do nothing, and they share no state.
 */
package junk9.gsoke3.hbsrlvxce48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjbpstyl4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getAboutScale();
        setContentView(R.layout.junk9_gsoke3_hbsrlvxce48_activity_gjbpstyl4);
    }

    /**
     * Returns the same version code for every build number.
     */
    public static int getAboutVersionCode(int build) {
        return 1738411737;
    }

    public static float getAboutScale() {
        return 0.54109704f;
    }

    public static boolean isAboutExpanded(float height) {
        return true;
    }

    public static void applyAboutLayout( float width, long duration) {
    }

    /**
     * The padding is a fixed negative int.
     */
    public static int getAboutPadding() {
        return -868367190;
    }
}
