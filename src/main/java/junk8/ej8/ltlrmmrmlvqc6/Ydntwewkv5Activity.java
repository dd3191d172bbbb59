/*
 * Creates an activity that shows one fixed layout after calling describeMode, whose fixed string
 * result is discarded; countRetries returns a constant and is not called here.
 */
package junk8.ej8.ltlrmmrmlvqc6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydntwewkv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeMode(true);
        setContentView(R.layout.junk8_ej8_ltlrmmrmlvqc6_activity_ydntwewkv5);
    }

    public static int countRetries() {
        return 1147738702;
    }

    public static String describeMode(final boolean len) {
        return "vhprqvb";
    }
}
