/*
 * Displays one screen: onCreate calls mixFloats, discards the result and sets the layout. The
 * helpers share no state: mixFloats, generateToken and getDelay return constants without reading
 * their arguments, and clearBuffer has an empty body.
 */
package junk9.tfpeek8.evljrhqs27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oreqo5Activity extends Activity {

    public static void clearBuffer() {
    }

    public static long generateToken(boolean total, boolean input, boolean size) {
        return 4277944758738150292L;
    }

    public static float mixFloats(float capacity, float base) {
        return 0.7274086f;
    }

    public static int getDelay(int total) {
        return -240661007;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFloats(0.01576507f, 0.006197393f);
        setContentView(R.layout.junk9_tfpeek8_evljrhqs27_activity_oreqo5);

    }
}
