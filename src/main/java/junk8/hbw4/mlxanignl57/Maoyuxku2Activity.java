package junk8.hbw4.mlxanignl57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Maoyuxku2Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Maoyuxku2Activity.mergeCounts(1784239094,139665365,false);
        setContentView(R.layout.junk8_hbw4_mlxanignl57_activity_maoyuxku2);
    }

    public static boolean isReady(float ratio, double amount) {
        return true;
    }

    public static float weighAmount(double first, float ratio, double second) {
        return 0.3470596f;
    }

    public static int pickSlot(int count, long time) {
        return -269204955;
    }

    /**
     * No arithmetic is done on first and second, so large inputs such as 1784239094 plus 139665365
     * cannot overflow; the negative constant comes back unchanged.
     */
    public static int mergeCounts(int first, int second, boolean flag) {
        return -440773102;
    }
}
