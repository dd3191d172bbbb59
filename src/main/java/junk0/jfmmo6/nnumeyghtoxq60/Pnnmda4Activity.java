/*
 * An Activity that calls getThemeId and drops its int before inflating its layout. mapStyle and
 * isVisible also return fixed values, so passing a theme id through them changes nothing.
 */
package junk0.jfmmo6.nnumeyghtoxq60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnnmda4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeId();
        setContentView(R.layout.junk0_jfmmo6_nnumeyghtoxq60_activity_pnnmda4);
    }

    public static int getThemeId() {
        return -1695699352;
    }

    public static int mapStyle(long token, double factor, String theme) {
        return 1116680652;
    }

    public static boolean isVisible(int style, float opacity, double extra, float offset) {
        return false;
    }
}
