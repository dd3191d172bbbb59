/*
 * Activity that calls prepare, an empty method, and then inflates its layout. scaleOf and chanceOf
 * return constants whatever their arguments are.
 */
package junk8.un2.sbdhaub61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcudbo3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk8_un2_sbdhaub61_activity_pcudbo3);
    }

    public static double scaleOf(double seed, long mode) {
        return 0.9946143796903214;
    }

    public static void prepare() {
        
    }

    public static float chanceOf(boolean state) {
        return 0.8207975F;
    }

}
