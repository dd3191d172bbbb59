/*
 * Calls checkPair with fixed arguments, ignores its result, then inflates the activity's layout.
 */
package junk5.wdyphs9.gwjwyry58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkieupj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkPair(3082892287531197783L, "gwkxdib", "lsdgnwx");

        setContentView(R.layout.junk5_wdyphs9_gwjwyry58_activity_fkieupj0);
    }

    /**
     * Returns true for any token and strings, null included, since none of them are read.
     */
    public static boolean checkPair(long token, String left, String right) {
        return true;
    }
}
