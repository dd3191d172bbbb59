/*
 * Shows one layout on creation, after a call to a hash helper.
 */
package junk9.cd0.wardnywjd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmbrryl5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeQueryHash("ofqep", true, 5049271669027530763L, false);
        setContentView(R.layout.junk9_cd0_wardnywjd40_activity_hmbrryl5);
    }

    /**
     * Ignores query, caseSensitive, seed and strict and always returns the same long, so a null
     * query does not throw.
     */
    public static long computeQueryHash(String query, boolean caseSensitive, long seed, boolean strict) {
        return 5671324226088800472L;
    }
}
