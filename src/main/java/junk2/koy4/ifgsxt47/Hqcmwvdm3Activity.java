package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqcmwvdm3Activity extends Activity {

    public static float sampleNoise(float factor, String key, long seed) {
        return 0.2196362f;
    }

    public static void applyTimeout(long start, long end, int retries) {
    }

    public static double calcCurveAngle(float x, float y) {
        return 0.10179772890008099d;
    }

    public static double deriveWeight(int count, boolean flag, String key) {
        return 0.17688241603332977d;
    }

    public static double pickOffset(String key, int count) {
        return 0.7087874023415228d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start, end and retry arguments reach an empty method, so nothing waits or retries
        // here.
        applyTimeout(-2282496324807826459L, 4131935870155251646L, 1120124865);
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_hqcmwvdm3);
    }
}
