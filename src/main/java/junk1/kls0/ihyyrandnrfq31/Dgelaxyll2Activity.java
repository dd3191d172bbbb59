/*
 * Shows one screen: onCreate calls blendLevel and then inflates its layout. blendLevel returns the
 * same float for any flag, level or pair of ints.
 */
package junk1.kls0.ihyyrandnrfq31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgelaxyll2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendLevel(false, 1926873629, 0.107114136f, -616994804);

        setContentView(R.layout.junk1_kls0_ihyyrandnrfq31_activity_dgelaxyll2);
    }

    public static float blendLevel(boolean enabled, int first, float level, int second) {
        return 0.6393453f;
    }

}
