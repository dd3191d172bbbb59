/*
 * An Android screen that calls makeSummary with literal arguments before inflating its layout.
 * makeSummary returns a fixed string and reads none of gain, mode or bias.
 */
package junk2.pojvae9.ayxky26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ockpur2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
makeSummary(0.908037916661705, 0.8205339060669908, 2385242467931367907L);
setContentView(R.layout.junk2_pojvae9_ayxky26_activity_ockpur2);
    }

    public static String makeSummary(double gain, double mode, long bias) {
        return "fqxvoirq";
    }
}
