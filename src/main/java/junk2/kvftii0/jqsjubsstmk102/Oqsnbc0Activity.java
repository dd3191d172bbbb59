package junk2.kvftii0.jqsjubsstmk102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqsnbc0Activity extends Activity {

    public static float tallyRatio(double first, double second, String key) {
        return 0.834804f;
    }

    public static int sumWindow(long start, boolean includeStart, long end, boolean includeEnd) {
        return -833875156;
    }

    public static int rollIndex(float factor, int count) {
        return -2133105237;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyRatio(0.07507411127006391d, 0.4683345787562113d, "uglpbb");
        setContentView(R.layout.junk2_kvftii0_jqsjubsstmk102_activity_oqsnbc0);
    }
}
