/*
 * Shows one screen. onCreate calls scaleValue before setContentView, so the helper runs while no
 * layout is attached yet.
 */
package junk9.uelmi3.vriayxqnmt55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leqbx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(0.4602008437922963, false);
        
        setContentView(R.layout.junk9_uelmi3_vriayxqnmt55_activity_leqbx3);
    }

    /**
     * Yields 0.13187397F whatever the arguments. getRatio likewise returns a fixed float.
     */
    public static float scaleValue(double arg0, boolean arg1) {
        return 0.13187397F;
    }

    public static float getRatio() {
        return 0.79426366F;
    }

}
