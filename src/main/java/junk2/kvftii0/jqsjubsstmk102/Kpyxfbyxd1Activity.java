package junk2.kvftii0.jqsjubsstmk102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpyxfbyxd1Activity extends Activity {

    public static int encodeSlot(boolean flag, double ratio) {
        return 544458400;
    }

    public static void recordKey(String key, boolean flag, float factor) {
    }

    public static String buildKeyLabel(String key, int count, long stamp) {
        return "rurcvmcqb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeSlot(false, 0.7513542147506991d);
        setContentView(R.layout.junk2_kvftii0_jqsjubsstmk102_activity_kpyxfbyxd1);
    }
}
