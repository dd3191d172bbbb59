package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfgra4Activity extends Activity {

    public static float sampleRatio() {
        return 0.97757584f;
    }

    public static long pickStamp(long start, long end, boolean flag, long fallback) {
        return 3508126544229566786L;
    }

    public static float weighOffset(boolean flag, String key, long stamp, boolean strict) {
        return 0.38966316f;
    }

    public static String makeCode(int major, int minor) {
        return "oav";
    }

    public static String buildSummary(String title, long start, long end, double ratio) {
        return "apsqhuavv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio();
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_nfgra4);
    }
}
