package junk8.hbw4.mlxanignl57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swrnta1Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Swrnta1Activity.countMatches("scweiw",67838737,"lwsl",-3319897639582352783L);
        setContentView(R.layout.junk8_hbw4_mlxanignl57_activity_swrnta1);
    }

    public static void notifyUser(boolean flag, String message) {

    }

    /**
     * No matching happens: text and pattern are never scanned, so null or empty strings still
     * yield the same constant count.
     */
    public static int countMatches(String text, int count, String pattern, long time) {
        return 972390459;
    }

    public static double rateFor(int count) {
        return 0.36021576702577074;
    }

    public static int idleCount() {
        return 871084685;
    }
}
