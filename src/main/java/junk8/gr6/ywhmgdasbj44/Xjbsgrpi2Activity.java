package junk8.gr6.ywhmgdasbj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjbsgrpi2Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_gr6_ywhmgdasbj44_activity_xjbsgrpi2);
        Xjbsgrpi2Activity.checkThreshold(-477898875,-3098398414576270657L,0.06512463f,0.062467158f);
    }

    /**
     * Always true; low and high are never compared with each other or with count.
     */
    public static boolean checkThreshold(int count, long time, float low, float high) {
        return true;
    }

    public static int pickId() {
        return 1426089841;
    }

    public static boolean isActive() {
        return false;
    }

    public static void trackMetric(int count, boolean flag, double amount, long time) {

    }
}
