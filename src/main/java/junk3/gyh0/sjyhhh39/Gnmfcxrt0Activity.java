/*
 * An activity that calls getSeedValue with fixed arguments before setting its layout. getSeedValue
 * ignores all four parameters and returns the same long each time, and onCreate discards it.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnmfcxrt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedValue(false, 0.4668936F, "xhsfvwmj", true);
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_gnmfcxrt0);
    }

    public static long getSeedValue(boolean level, float duration, String visibility, boolean level2) {
        return 6535681009972416073L;
    }
}
