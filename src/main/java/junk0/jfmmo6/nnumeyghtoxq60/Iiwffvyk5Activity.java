/*
 * An Activity that calls convertAmount with literal values before inflating its layout and
 * discards the double. Both helpers return constants whatever their inputs.
 */
package junk0.jfmmo6.nnumeyghtoxq60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iiwffvyk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertAmount(2180294263534433558L, 0.65491366f);
        setContentView(R.layout.junk0_jfmmo6_nnumeyghtoxq60_activity_iiwffvyk5);
    }

    public static double convertAmount(long source, float factor) {
        return 0.606263970506122;
    }

    /**
     * A null label is accepted, since label is never read.
     */
    public static int getPriority(boolean high, String label) {
        return -1900375940;
    }
}
