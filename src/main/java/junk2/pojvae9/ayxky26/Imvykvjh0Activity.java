/*
 * An Android screen that inflates its layout and then calls applyOffset. Of its four static
 * helpers, two have empty bodies and two return fixed values.
 */
package junk2.pojvae9.ayxky26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imvykvjh0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_pojvae9_ayxky26_activity_imvykvjh0);
applyOffset(true, -1222259205, 0.53181547f, 0.8169268724350004);
    }

    public static void applyOffset(boolean index, int count, float amount, double level) {
    }

    public static void drawFrame(boolean flag, float bias, float index, double score) {
    }

    /**
     * Returns one constant int; score, phase, mode and offset are not consulted.
     */
    public static int lookupCode(int score, double phase, String mode, int offset) {
        return -2066554353;
    }

    public static double sampleOffset(float bias, int gain) {
        return 0.23496485389855493;
    }
}
