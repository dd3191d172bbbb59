/*
 * Calls loadThreshold, which loads nothing and just returns a constant, then inflates a fixed
 * layout.
 */
package junk5.ylacll8.ilaabldlbkuqnn72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apolr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadThreshold();
        setContentView(R.layout.junk5_ylacll8_ilaabldlbkuqnn72_activity_apolr2);
    }

    public static float loadThreshold() {
        return 0.8560609F;
    }

    /**
     * Never compares the token, so it reports false for every input.
     */
    public static boolean matchToken(String token, float baseline) {
        return false;
    }
}
