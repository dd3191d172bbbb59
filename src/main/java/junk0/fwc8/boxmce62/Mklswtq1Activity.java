/*
 * An Activity that passes a literal alias to resolveKey, discards the long result, then inflates
 * its layout. resolveKey returns one fixed value for any alias, null included.
 */
package junk0.fwc8.boxmce62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mklswtq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveKey("lslwlbr");
        setContentView(R.layout.junk0_fwc8_boxmce62_activity_mklswtq1);
    }

    public static long resolveKey(String alias) {
        return 1932948056040824572L;
    }
}
