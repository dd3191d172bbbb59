/*
 * Displays one screen from its layout. formatTitle and defaultContrast return fixed literals
 * regardless of arguments, and onCreate calls defaultContrast and drops the result before setting
 * the content.
 */
package junk4.pvx9.dnnwyrx101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnnrwlgmx6Activity extends Activity {

    public static String formatTitle(String y, String value) {
        return "rvjkui";
    }
    public static double defaultContrast() {
        return 0.3997524660667884d;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultContrast();
        setContentView(R.layout.junk4_pvx9_dnnwyrx101_activity_lnnrwlgmx6);
    }
}
