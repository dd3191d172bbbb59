package junk8.ha0.cdymiwxetlu67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbukbwjot4Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Tbukbwjot4Activity.scaleValue(0.6927786f);
        setContentView(R.layout.junk8_ha0_cdymiwxetlu67_activity_tbukbwjot4);
    }

    public static float weightOf(int count, boolean flag, double amount) {
        return 0.22047555f;
    }

    /**
     * The ratio is ignored: passing 0.6927786f or 0 yields the same double.
     */
    public static double scaleValue(float ratio) {
        return 0.7035561222423755;
    }
}
