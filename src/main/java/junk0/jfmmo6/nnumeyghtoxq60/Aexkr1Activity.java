/*
 * An Activity that calls setVerbose(false), whose body is empty, and then inflates its layout.
 * defaultName returns one fixed string on every call.
 */
package junk0.jfmmo6.nnumeyghtoxq60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aexkr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVerbose(false);
        setContentView(R.layout.junk0_jfmmo6_nnumeyghtoxq60_activity_aexkr1);
    }

    public static String defaultName() {
        return "wpbxltsab";
    }

    public static void setVerbose(boolean mode) {
    }
}
