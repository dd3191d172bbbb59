/*
 * Displays one layout-defined screen. lookupCode returns the same integer for every string,
 * including null.
 */
package junk5.jxceo5.wckgswk112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akfahkc5Activity extends Activity {
    public static int lookupCode(String temperational) {
        return -953073655;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code is not kept, and the layout is set afterwards either way.
        lookupCode("ghnsnigf");
        setContentView(R.layout.junk5_jxceo5_wckgswk112_activity_akfahkc5);
    }
}
