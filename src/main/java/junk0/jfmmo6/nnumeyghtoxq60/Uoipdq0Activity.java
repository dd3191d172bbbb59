/*
 * An Activity that calls getRatio, ignores the fixed double it returns, and then inflates its
 * layout.
 */
package junk0.jfmmo6.nnumeyghtoxq60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoipdq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk0_jfmmo6_nnumeyghtoxq60_activity_uoipdq0);
    }

    public static double getRatio() {
        return 0.06733499349978511;
    }
}
