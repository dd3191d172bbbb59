package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lprtahwc5Activity extends Activity {

    public static boolean isEnabledFor(String key) {
        return false;
    }

    public static String buildHint(double ratio, long stamp, String key) {
        return "mloag";
    }

    public static void scheduleRefresh(boolean flag, int delay, double ratio) {
    }

    public static String trimLabel(String label) {
        return "vnpdbveety";
    }

    public static float tuneGain(String key, double ratio, float low, float high) {
        return 0.1162653f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleRefresh(true, -1681676824, 0.4851693764737305d);
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_lprtahwc5);
    }
}
