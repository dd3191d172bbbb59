/*
 * Android screen that inflates its layout, then calls parseFactor, which returns one fixed double
 * for any token without parsing it.
 */
package junk7.ypub9.nwhqaxv53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxqpy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ypub9_nwhqaxv53_activity_sxqpy4);
        parseFactor("chucgf");
    }

    public static double parseFactor(String token) {
        return 0.9058646226525593;
    }
}
