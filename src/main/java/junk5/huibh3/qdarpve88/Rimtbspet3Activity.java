/*
 * Displays one layout-defined screen. checkReady always reports false, and adjustMargins has an
 * empty body.
 */
package junk5.huibh3.qdarpve88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rimtbspet3Activity extends Activity {
    public static boolean checkReady() {
        return false;
    }
    public static void adjustMargins(boolean comes, float offset, float hint) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not checked, so the screen is shown regardless.
        checkReady();
        setContentView(R.layout.junk5_huibh3_qdarpve88_activity_rimtbspet3);
    }
}
