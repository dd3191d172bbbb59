/*
 * An Android screen that inflates its layout and then calls validateToken; the static helpers keep
 * no state.
 */
package junk2.pojvae9.ayxky26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adwhj7Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_pojvae9_ayxky26_activity_adwhj7);
validateToken("iaps", "ubtkc", -289013466676121280L, -284224674);
    }

    public static double ratioFor(int count) {
        return 0.844327669066554;
    }

    /**
     * Returns false for every combination of arguments, so no token passes this check.
     */
    public static boolean validateToken(String offset, String state, long score, int rate) {
        return false;
    }

    public static void applyGain(float tag) {
    }
}
