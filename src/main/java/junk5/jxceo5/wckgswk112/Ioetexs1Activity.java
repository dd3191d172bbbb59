/*
 * Displays one layout-defined screen. toLongValue maps every int to the same negative long.
 */
package junk5.jxceo5.wckgswk112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioetexs1Activity extends Activity {
    public static long toLongValue(int business) {
        return -8704739407768744816L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The converted value is not kept, and it would be the same for any business value.
        toLongValue(-1102112618);
        setContentView(R.layout.junk5_jxceo5_wckgswk112_activity_ioetexs1);
    }
}
