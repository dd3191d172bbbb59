/*
 * Shows one fixed layout as a screen; onCreate calls describeMode first and discards the constant
 * string it returns regardless of its flag.
 */
package junk8.qjd1.akyrelfmikr61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkdiko1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false);
        setContentView(R.layout.junk8_qjd1_akyrelfmikr61_activity_lkdiko1);
    }

    public static String describeMode(boolean priority) {
        return "pwd";
    }
}
