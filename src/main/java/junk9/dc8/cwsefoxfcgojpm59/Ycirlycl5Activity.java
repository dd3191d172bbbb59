/*
 * Closes the menu drawer and then shows one layout on creation. Both drawer methods have empty
 * bodies, so open and close can be called in any order or repeatedly.
 */
package junk9.dc8.cwsefoxfcgojpm59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycirlycl5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        closeMenuDrawer();
        setContentView(R.layout.junk9_dc8_cwsefoxfcgojpm59_activity_ycirlycl5);
    }

    public static void openMenuDrawer() {
    }

    public static void closeMenuDrawer() {
    }

    /**
     * Returns false for any position, count, offset and alpha, even when count is zero.
     */
    public static boolean isMenuItemEnabled( int position, int count, double offset, float alpha) {
        return false;
    }

    public static double computeMenuWidth(float scale, boolean expanded, String title, boolean compact) {
        return 0.2149525566112802;
    }
}
