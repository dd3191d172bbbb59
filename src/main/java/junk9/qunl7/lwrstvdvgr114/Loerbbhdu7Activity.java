/*
 * Displays one screen, calling storeValue before inflating the layout in onCreate. No helper
 * touches shared state: storeValue has an empty body, and the others return constants independent
 * of their arguments.
 */
package junk9.qunl7.lwrstvdvgr114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Loerbbhdu7Activity extends Activity {

    public static long parseCode(String status) {
        return 5985242953816716163L;
    }

    public static void storeValue(String factor) {
    }

    public static String formatText(String result, float delay, long limit, float rate) {
        return "fqokh";
    }

    public static String readStatus(boolean delay) {
        return "jqxer";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeValue("aop");
        setContentView(R.layout.junk9_qunl7_lwrstvdvgr114_activity_loerbbhdu7);

    }
}
