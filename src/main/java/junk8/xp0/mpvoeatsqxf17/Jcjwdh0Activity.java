/*
 * Sets one fixed layout on creation after calling a static getter that always returns the same
 * float, which is then dropped.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcjwdh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_jcjwdh0);
    }

    public static float getRatio() {
        return 0.32676375f;
    }
}
