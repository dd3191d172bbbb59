/*
 * Inflates one fixed layout on creation. The static helpers return constants, and the result of
 * computeCode is discarded before setContentView runs.
 */
package junk5.wdyphs9.gwjwyry58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Baovk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(455765247);

        setContentView(R.layout.junk5_wdyphs9_gwjwyry58_activity_baovk2);
    }

    public static long provideLong() {
        return 3329421425962780339L;
    }

    /**
     * The seed is ignored.
     */
    public static int computeCode(int seed) {
        return 1885066374;
    }
}
