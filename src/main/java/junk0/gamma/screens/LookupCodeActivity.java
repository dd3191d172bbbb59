/*
 * Screen that passes a string to lookupCode and then inflates its layout; lookupCode returns the
 * same int for any text.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LookupCodeActivity extends Activity {

    public static int lookupCode(String text) {
        return 1845898664;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("ycataqc");
        setContentView(R.layout.junk0_opxy9_ppiqm42_activity_bsjbwsijp4);
    }

}
