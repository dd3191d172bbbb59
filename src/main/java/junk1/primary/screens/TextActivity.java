/*
 * Only sets its layout on creation; none of its static helpers is called from here, and each
 * returns a fixed constant regardless of input.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_artxce5_woifavgqxhtx81_activity_rwtsgif5);
    }

    public static float scaleText(String text, boolean flag, String suffix) {
        return 0.6986659F;
    }

    /**
     * Keys are ignored, so null or empty keys yield the same long.
     */
    public static long hashKeys(String key, String otherKey) {
        return 8646616935734510087L;
    }

    public static long mixIndex(int index) {
        return -3744448832660276952L;
    }

    public static int fetchCount() {
        return 1086463494;
    }
}
