package junk8.hbw4.mlxanignl57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfatiti4Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Qfatiti4Activity.convertScale(0.41628075f);
        setContentView(R.layout.junk8_hbw4_mlxanignl57_activity_qfatiti4);
    }

    public static void resetState() {

    }

    /**
     * Returns one constant for every scale, so converting twice or converting zero gives the same
     * value.
     */
    public static float convertScale(float scale) {
        return 0.072429836f;
    }

    public static void clearBuffer() {

    }

    public static String buildLabel(float ratio, long time) {
        return "jonbqgc";
    }
}
