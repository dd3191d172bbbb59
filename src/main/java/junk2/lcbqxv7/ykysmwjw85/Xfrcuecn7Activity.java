package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfrcuecn7Activity extends Activity {

    public static void noteSource(boolean flag, double ratio, String source) {
    }

    public static double estimateLatency(String key, boolean flag) {
        return 0.004433433381250462d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_xfrcuecn7);
        estimateLatency("drandxr", false);
    }
}
