/*
 * Activity that calls loadDefaultName, throws away the string, and then inflates its layout.
 * weighValue returns one fixed float for any threshold, index and windowSize.
 */
package junk7.kmubgs9.wiiwldmxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhshwtn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDefaultName();
        setContentView(R.layout.junk7_kmubgs9_wiiwldmxd42_activity_mhshwtn5);
    }

    public static float weighValue(float threshold, long index, long windowSize) {
        return 0.14894283f;
    }

    /**
     * Returns the same literal on every call.
     */
    public static String loadDefaultName() {
        return "xksmkgowhn";
    }
}
