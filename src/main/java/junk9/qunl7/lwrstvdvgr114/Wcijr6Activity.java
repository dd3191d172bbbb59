/*
 * Displays one screen: onCreate calls loadVersion, ignores the fixed long it returns, then
 * inflates the layout.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcijr6Activity extends Activity {

    public static long loadVersion() {
        return 6977678128452688686L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadVersion();
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_wcijr6);

    }
}
