/*
 * Sets its content view before calling computeToken; the token method has no side effects, so the
 * order does not affect the screen.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pwx6_hrfaymnirxqqm100_activity_vtxxgpg2);
        computeToken(-54384201, 6203138320956773658L);
    }

    /**
     * Ignores value and seed and returns one fixed long.
     */
    public static long computeToken(int value, long seed) { return 1066173747265512446L; }
}
