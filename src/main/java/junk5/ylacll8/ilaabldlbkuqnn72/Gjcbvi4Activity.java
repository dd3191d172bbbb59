/*
 * Calls lookupCode with a literal and drops the result before setting the layout.
 */
package junk5.ylacll8.ilaabldlbkuqnn72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjcbvi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupCode(-7135862757671499978L);

        setContentView(R.layout.junk5_ylacll8_ilaabldlbkuqnn72_activity_gjcbvi4);
    }

    /**
     * No lookup takes place, so the same negative int is returned for any usage.
     */
    public static int lookupCode(long usage) {
        return -18821700;
    }
}
