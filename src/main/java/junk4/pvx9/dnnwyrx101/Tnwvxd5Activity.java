/*
 * Presents a single screen from its layout resource. The four static helpers each return one fixed
 * literal and hold no state, and isOffline always reports false. onCreate calls faqTitle only to
 * discard its string.
 */
package junk4.pvx9.dnnwyrx101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnwvxd5Activity extends Activity {

    public static float helpScale() {
        return 0.83871365f;
    }
    public static long cacheTimeout() {
        return 1121159673677279247L;
    }
    public static String faqTitle(int key) {
        return "yicwhilwgk";
    }
    public static boolean isOffline(int menu) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        faqTitle(-1825882043);
        setContentView(R.layout.junk4_pvx9_dnnwyrx101_activity_tnwvxd5);
    }
}
