/*
 * Creates an activity that shows one fixed layout after calling generateNonce, which returns the
 * same long every time; that value is dropped.
 */
package junk8.ej8.ltlrmmrmlvqc6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Weljf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        generateNonce();
        setContentView(R.layout.junk8_ej8_ltlrmmrmlvqc6_activity_weljf4);
    }

    public static long generateNonce() {
        return 6912661031381944368L;
    }
}
