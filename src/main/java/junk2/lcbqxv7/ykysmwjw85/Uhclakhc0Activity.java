package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhclakhc0Activity extends Activity {

    public static float clampValue(boolean flag, float value, double limit) {
        return 0.140997f;
    }

    public static void logEvent(String tag, float factor, double ratio) {
    }

    public static int pickCode(float factor, boolean flag) {
        return 36304463;
    }

    public static void dispatchTick(int count, long start, double ratio, long end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_uhclakhc0);
        dispatchTick(-1229026591, -420731517539122712L, 0.6319789297392854d, -8651627356978211375L);
    }
}
