/*
 * Calls readSeed, discards its fixed long, then sets the screen's layout; nothing else runs on
 * creation.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSeed();
        setContentView(R.layout.junk1_artxce5_woifavgqxhtx81_activity_ekrrms4);
    }

    /**
     * Returns the same constant on every call.
     */
    public static long readSeed() {
        return -5520287646051884393L;
    }
}
