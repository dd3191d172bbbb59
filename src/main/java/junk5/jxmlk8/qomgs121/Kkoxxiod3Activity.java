/*
 * Calls getWeight, which returns the same float for true or false, then shows the activity's
 * layout; the returned weight is not kept.
 */
package junk5.jxmlk8.qomgs121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkoxxiod3Activity extends Activity {
    public static float getWeight(boolean flag) {
        return 0.53016406F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(true);
        setContentView(R.layout.junk5_jxmlk8_qomgs121_activity_kkoxxiod3);
    }
}
