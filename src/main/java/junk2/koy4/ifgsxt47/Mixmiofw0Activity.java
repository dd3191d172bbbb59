package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mixmiofw0Activity extends Activity {

    public static int quantizeLevel(double level) {
        return 2047773794;
    }

    public static boolean isReady() {
        return false;
    }

    public static void toggleGuard(boolean enabled) {
    }

    public static long pickDelay(int count, float factor) {
        return -6828598499255146789L;
    }

    public static float mixAmplitude(double ratio, float factor) {
        return 0.29924113f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeLevel(0.4853117365426418d);
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_mixmiofw0);
    }
}
