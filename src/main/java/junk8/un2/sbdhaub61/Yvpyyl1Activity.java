/*
 * Activity that inflates its layout and then calls normalizeTime with a fixed stamp.
 */
package junk8.un2.sbdhaub61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvpyyl1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_un2_sbdhaub61_activity_yvpyyl1);
        normalizeTime(3459985976458620013L);
    }

    public static float normalizeTime(long stamp) {
        // Multiplying by 4 and dividing by 4 are both exact in float, so the result is
        // 0.0019593835F for any stamp.
        return 0.0019593835F * (0 + 4) / (3 + 1);
    }

}
