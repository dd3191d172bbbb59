package junk2.kvftii0.jqsjubsstmk102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnwjp4Activity extends Activity {

    public static double projectOffset(float factor, double ratio, boolean flag, String key) {
        return 0.5477040102611354d;
    }

    public static String pickGreeting() {
        return "phmiexch";
    }

    public static float mapFlagToScale(boolean flag) {
        return 0.33210516f;
    }

    public static int countTicks(long stamp) {
        return 1574682923;
    }

    public static float scaleValue(double ratio, float factor) {
        return 0.5717679f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickGreeting();
        setContentView(R.layout.junk2_kvftii0_jqsjubsstmk102_activity_hnwjp4);
    }
}
