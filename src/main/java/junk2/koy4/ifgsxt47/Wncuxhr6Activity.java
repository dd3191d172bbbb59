package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wncuxhr6Activity extends Activity {

    public static int hashBuckets(long seed, int count, long stamp, double ratio) {
        return -1121186626;
    }

    public static double computeGain(int count, boolean flag, float factor, long stamp) {
        return 0.9626639176928619d;
    }

    public static void logStatus(float factor, double ratio, boolean flag, int code) {
    }

    public static String buildTagName() {
        return "wbdapji";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_wncuxhr6);
    }
}
