package junk8.hbw4.mlxanignl57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgqcbpj7Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Mgqcbpj7Activity.tagName("auphmho");
        setContentView(R.layout.junk8_hbw4_mlxanignl57_activity_mgqcbpj7);
    }

    public static float deriveScale(long time, boolean flag) {
        return 0.76405096f;
    }

    public static int computeIndex(int count, float first, long time, float second) {
        return 1386866475;
    }

    public static float toFraction(double amount) {
        return 0.18745768f;
    }

    public static String tagName(String name) {
        return "dcytuxlctd";
    }

    /**
     * Nothing is summed, so the two longs cannot overflow; the flag and amount likewise have no
     * effect on the result.
     */
    public static long sumDurations(boolean flag, double amount, long first, long second) {
        return -5587021619026590453L;
    }
}
