/*
 * Android screen that calls adjustBase with a literal seed and then inflates its layout;
 * adjustBase returns the same int for every seed.
 */
package junk7.ypub9.nwhqaxv53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxkqh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBase(410610371);
        setContentView(R.layout.junk7_ypub9_nwhqaxv53_activity_nxkqh5);
    }

    public static int adjustBase(int seed) {
        return 1193853425;
    }
}
