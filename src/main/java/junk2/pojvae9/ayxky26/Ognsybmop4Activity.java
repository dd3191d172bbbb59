/*
 * An Android screen that calls buildCaption before inflating its layout; buildCaption returns one
 * fixed string and ignores bias, flag and mode.
 */
package junk2.pojvae9.ayxky26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ognsybmop4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildCaption(0.814299f, -8952153637271071344L, "eoobtk");
setContentView(R.layout.junk2_pojvae9_ayxky26_activity_ognsybmop4);
    }

    public static String buildCaption(float bias, long flag, String mode) {
        return "avqh";
    }
}
