/*
 * Shows a fixed layout after calling a no-argument helper that returns a literal string and has no
 * side effects.
 */
package junk5.tyu2.lopnd46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnyskvq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fnyskvq3Activity.buildSuffix();
        setContentView(R.layout.junk5_tyu2_lopnd46_activity_fnyskvq3);
    }

    /**
     * Builds nothing: it returns the same literal on every call.
     */
    public static String buildSuffix() {
        return "fqtmovpn";
    }

}
