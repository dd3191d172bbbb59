/*
 * Inflates one layout in onCreate after calling isAvailable, whose answer is not used to decide
 * anything.
 */
package junk5.uafklj9.fscvkhtlbbu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vatigdbej4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAvailable(0.43429238F);
        setContentView(R.layout.junk5_uafklj9_fscvkhtlbbu113_activity_vatigdbej4);
    }



    /**
     * Returns false for every s.
     */
    public static boolean isAvailable(float s) {
        boolean y = false;
        return y;
    }

}
