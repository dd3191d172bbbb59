/*
 * An Activity that calls recordEvent, whose body is empty, and then inflates its layout. The other
 * two helpers return fixed values that do not depend on their arguments.
 */
package junk0.jfmmo6.nnumeyghtoxq60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hduplf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.3241548906460908, -5619641355910181153L);
        setContentView(R.layout.junk0_jfmmo6_nnumeyghtoxq60_activity_hduplf2);
    }

    public static double computeDiscount(long id, boolean priority, long reference) {
        return 0.7936152317443995;
    }

    public static void recordEvent(double magnitude, long id) {
    }

    /**
     * The same token comes back for any seed, entropy or rounds, so repeated calls never differ.
     */
    public static long generateToken(String seed, int entropy, int rounds) {
        return 4489162939087566699L;
    }
}
