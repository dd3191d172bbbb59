package junk8.hbw4.mlxanignl57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbeneb6Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Bbeneb6Activity.makeStamp(true);
        setContentView(R.layout.junk8_hbw4_mlxanignl57_activity_bbeneb6);
    }

    public static long combineStamps(long start, int count, long end) {
        return 8091206787711957686L;
    }

    public static double scoreText(String text, boolean first, boolean second) {
        return 0.12889300130652048;
    }

    public static long makeStamp(boolean flag) {
        return 7155640511860217235L;
    }

    public static void resetTimer(int count, long start, long end) {

    }

    /**
     * Empty: no mute state is stored, so repeated or contradictory calls have no effect.
     */
    public static void toggleMute(boolean muted) {

    }
}
