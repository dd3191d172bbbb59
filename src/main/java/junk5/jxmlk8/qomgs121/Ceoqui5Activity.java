/*
 * Displays a fixed layout resource in onCreate and does nothing else; its two static helpers
 * return the same constant for any input.
 */
package junk5.jxmlk8.qomgs121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ceoqui5Activity extends Activity {
    public static String buildKey(boolean fled, int location) {
        return "qlxkj";
    }
    public static boolean isVisible(){
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jxmlk8_qomgs121_activity_ceoqui5);
    }
}
