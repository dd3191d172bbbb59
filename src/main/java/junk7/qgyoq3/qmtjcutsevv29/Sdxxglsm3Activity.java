/*
 * Looks up a catalog id before inflating this screen's layout and discards the result; the static
 * catalog helpers return fixed values and keep no state.
 */
package junk7.qgyoq3.qmtjcutsevv29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdxxglsm3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCatalogId("jhwtrtxds", -513415526, "rkqtcml");
        setContentView(R.layout.junk7_qgyoq3_qmtjcutsevv29_activity_sdxxglsm3);
    }

    /**
     * Neither string is read, so null or empty keys return the same long as the call from
     * onCreate.
     */
    public static long lookupCatalogId(String key, int factor, String media) {
        return -6159671502233765953L;
    }

    /**
     * Returns true for any priority, including NaN.
     */
    public static boolean isCatalogItemListed(float priority) {
        return true;
    }

    public static String getCatalogLabel() {
        return "ululxwxh";
    }
}
