package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bprenijv8Activity extends Activity {

    public static int reduceEnergy(long stamp, float factor, double first, double second) {
        return 1435672334;
    }

    public static String renderSeal(long stamp) {
        return "iyqen";
    }

    public static void flushQueue(String source, String target, boolean force) {
    }

    public static void appendRecord(String key, int count, boolean flag) {
    }

    public static int pickBatchSize() {
        return 586705924;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderSeal(-2907794161153668086L);
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_bprenijv8);
    }
}
