/*
 * Shows one fixed layout as a screen; the prepare call before inflation has an empty body, so it
 * changes nothing.
 */
package junk8.qjd1.akyrelfmikr61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxada6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk8_qjd1_akyrelfmikr61_activity_fxada6);
    }

    public static void prepare() {
    }
}
