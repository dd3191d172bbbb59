/*
 * Shows a single layout when the activity is created, after calling pickScale and discarding its
 * result. Both static helpers ignore their arguments and always return one fixed constant.
 */
package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Decrywrx4Activity extends Activity {

    public static float pickScale(float scale, int seed, String key) {
        return 0.54099697f;
    }

    public static int computeBucketIndex(double ratio, long stamp, String key, float weight) {
        return -2125598409;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickScale(0.15692025f, 460576682, "ifqkxrb");
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_decrywrx4);
    }
}
