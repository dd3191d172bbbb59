/*
 * Activity that calls matchRule with fixed arguments, drops the result, and then inflates its
 * layout.
 */
package junk7.kmubgs9.wiiwldmxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxujthd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRule("onvpvpie", -1420249702, "swt", true);
        setContentView(R.layout.junk7_kmubgs9_wiiwldmxd42_activity_kxujthd1);
    }

    /**
     * Returns true for any name, off, type and flag, so no input makes it fail.
     */
    public static boolean matchRule(String name, int off, String type, boolean flag) {
        return true;
    }
}
