/*
 * An Android screen that calls formatHeader before inflating its layout. Its static helpers share
 * no state, so the order of calls does not matter.
 */
package junk2.pojvae9.ayxky26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mliqrfh5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
formatHeader(0.37037557f, 1456926939);
setContentView(R.layout.junk2_pojvae9_ayxky26_activity_mliqrfh5);
    }

    public static String formatHeader(float level, int gain) {
        return "aodiisave";
    }

    public static void setVisibleFlag(boolean level) {
    }

    /**
     * Reports true for both values of amount.
     */
    public static boolean isReady(boolean amount) {
        return true;
    }

    public static double measureRatio(float offset, boolean limit) {
        return 0.847530565799534;
    }
}
