/*
 * An Android screen that calls headline, which returns a constant string, and then inflates its
 * layout. onCreate calls super first, as Android requires.
 */
package junk2.pojvae9.ayxky26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piblgjuyt3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
headline();
setContentView(R.layout.junk2_pojvae9_ayxky26_activity_piblgjuyt3);
    }

    public static String headline() {
        return "xdvxqodh";
    }
}
