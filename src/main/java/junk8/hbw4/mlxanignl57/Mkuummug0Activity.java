package junk8.hbw4.mlxanignl57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkuummug0Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Mkuummug0Activity.blendRatio(0.7425264f,0.9990542074871427);
        setContentView(R.layout.junk8_hbw4_mlxanignl57_activity_mkuummug0);
    }

    /**
     * No blending takes place: the result is the same constant for any ratio or amount, even NaN.
     */
    public static float blendRatio(float ratio, double amount) {
        return 0.22265899f;
    }

    public static void logLabel(float ratio, String label) {

    }

    public static double peekRatio() {
        return 0.9722720705566174;
    }

    public static int selectCount(boolean first, boolean second, int count) {
        return 372228712;
    }
}
