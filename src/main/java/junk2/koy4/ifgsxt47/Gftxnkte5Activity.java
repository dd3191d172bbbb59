package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gftxnkte5Activity extends Activity {

    public static float readBaseline() {
        return 0.22690982f;
    }

    public static String mergeKeys(String first, String second, double ratio) {
        return "pxfsmaktjl";
    }

    public static String describeFlag(boolean flag) {
        return "jyxjctps";
    }

    public static int countSamples(int count, float factor, long start, long end) {
        return -2121301856;
    }

    public static double measureSpan(float factor, double ratio, long stamp) {
        return 0.10959946818317312d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call has no effect on the activity.
        mergeKeys("rcgfjiolh", "gxnup", 0.8437461605797162d);
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_gftxnkte5);
    }
}
