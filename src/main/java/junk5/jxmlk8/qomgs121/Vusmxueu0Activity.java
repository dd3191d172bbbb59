/*
 * Displays its layout, then calls formatName, which returns a fixed string for any label, null
 * included, and whose result is dropped; scoreValue also returns a constant.
 */
package junk5.jxmlk8.qomgs121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vusmxueu0Activity extends Activity {
    public static String formatName(String label) {
        return "mrhld";
    }
    public static double scoreValue(double radius, long slotCount, boolean darkTheme) {
        return 0.45524595712293914;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jxmlk8_qomgs121_activity_vusmxueu0);
        formatName("boflr");
    }
}
