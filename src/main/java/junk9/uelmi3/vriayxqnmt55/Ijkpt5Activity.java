/*
 * Shows one screen. onCreate inflates its layout and then calls validateInput, which answers false
 * for any arguments and has no other effect.
 */
package junk9.uelmi3.vriayxqnmt55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijkpt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_uelmi3_vriayxqnmt55_activity_ijkpt5);

        validateInput("lokuowja", 0.18837037105791, "vjsbqt", -16930757);
    }

    public static boolean validateInput(String arg0, double arg1, String arg2, int arg3) {
        return false;
    }

}
