/*
 * Android screen that calls verifyToken with a literal seed, key, limit and lax flag before
 * inflating its layout. verifyToken returns false for every input, whether lax or not, and gainFor
 * returns one fixed float whatever the total, seed or label.
 */
package junk8.disw0.jscdftxvqcuy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtlljelw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(1877539299293105242L, "pkrnjbe", 0.8498604249013454, true);
        setContentView(R.layout.junk8_disw0_jscdftxvqcuy87_activity_xtlljelw6);
    }

    public static boolean verifyToken(long seed, String key, double limit, boolean lax) {
        return false;
    }

    public static float gainFor(int total, long seed, String label) {
        return 0.57112104f;
    }
}
