package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqbtklluh6Activity extends Activity {

    public static void clearSlots(boolean flag, int count, float factor) {
    }

    public static boolean shouldRetry(long stamp, double first, double second) {
        return false;
    }

    public static double readThreshold() {
        return 0.9529353985643013d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_qqbtklluh6);
    }
}
