/*
 * An Android screen whose onCreate calls mixWeight with fixed arguments before showing its layout.
 */
package junk2.md9.bkycjeumhexio115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovumr2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mixWeight(true, 0.8941006f, 0.6961341f, 0.06631845f);
setContentView(R.layout.junk2_md9_bkycjeumhexio115_activity_ovumr2);
    }

    public static boolean isEnabled(String level) {
        return false;
    }

    /**
     * Returns the same float on every call; mode, ratio, factor and amount do not affect it.
     */
    public static float mixWeight(boolean mode, float ratio, float factor, float amount) {
        return 0.79259557f;
    }
}
