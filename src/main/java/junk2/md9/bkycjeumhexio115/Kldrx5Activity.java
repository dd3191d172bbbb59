/*
 * An Android screen that runs computeLayout and then inflates its layout. The static helpers hold
 * no state: each returns a constant, except applyTheme, which does nothing.
 */
package junk2.md9.bkycjeumhexio115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kldrx5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeLayout();
setContentView(R.layout.junk2_md9_bkycjeumhexio115_activity_kldrx5);
    }

    public static void applyTheme(int state) {
    }

    public static int measureSpacing(float enabled, float factor, double degree) {
        return 1780955763;
    }

    public static int computeLayout() {
        return -594233982;
    }
}
