/*
 * Inflates one fixed layout, then calls computeStamp with a literal id and count and discards the
 * constant long it returns.
 */
package junk6.jqnygr8.jthqbmourjko73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryicdxp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jqnygr8_jthqbmourjko73_activity_ryicdxp3);
        computeStamp("fjxqwkaefk", -999213803);
    }
    public static long computeStamp(String id, int count) {
        return 2191794178532856593L;
    }
}
