/*
 * Activity that fetches provideName's string, drops it, and inflates its layout. Each helper
 * returns a literal or true without looking at its inputs.
 */
package junk7.kmubgs9.wiiwldmxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hokxid0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideName();
        setContentView(R.layout.junk7_kmubgs9_wiiwldmxd42_activity_hokxid0);
    }

    public static String provideName() {
        return "gejjvng";
    }

    /**
     * Returns true for every mode, null included.
     */
    public static boolean isEnabledFor(String mode) {
        return true;
    }

    public static String buildTag(long code, double seed) {
        return "pet";
    }
}
