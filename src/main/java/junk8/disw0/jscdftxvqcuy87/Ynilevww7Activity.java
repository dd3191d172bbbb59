/*
 * Android screen that calls lookupCode with a literal token before setting its layout; lookupCode
 * returns the same int for every token, so no table is consulted.
 */
package junk8.disw0.jscdftxvqcuy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynilevww7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(-1114796900220859986L);
        setContentView(R.layout.junk8_disw0_jscdftxvqcuy87_activity_ynilevww7);
    }

    public static int lookupCode(long token) {
        return 1652619727;
    }
}
