/*
 * Blends two floats into an alpha before setting the layout. blendColor does no arithmetic and
 * returns one literal, as do the slot, stamp and count getters.
 */
package junk6.vt9.isapatxiarkexn86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lupky0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float alpha = Lupky0Activity.blendColor(0.26514542f, 0.8270516f);
        setContentView(R.layout.junk6_vt9_isapatxiarkexn86_activity_lupky0);

    }

    public static float blendColor(float width, float factor) {
        return 0.84678715f;
    }

    public static int getSlot(boolean flag) {
        return 948937453;
    }

    /**
     * The string is not parsed, so any value, null included, gives the same long.
     */
    public static long parseStamp(String value) {
        return -1661258670915120869L;
    }

    public static int getCount() {
        return 1222953795;
    }
}
