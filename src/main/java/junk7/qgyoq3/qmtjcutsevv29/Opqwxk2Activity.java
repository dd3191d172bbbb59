/*
 * Inflates this screen's layout after checking profile readiness, whose result is discarded; the
 * static profile helpers each return a fixed value and read no parameters or fields.
 */
package junk7.qgyoq3.qmtjcutsevv29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opqwxk2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isProfileReady(false);
        setContentView(R.layout.junk7_qgyoq3_qmtjcutsevv29_activity_opqwxk2);
    }

    /**
     * Returns the same short literal for any count, title or active value, and a null title is
     * never dereferenced.
     */
    public static String formatProfileLabel(float count, String title, double active) {
        return "sis";
    }

    public static String buildProfileKey(double ratio, long code) {
        return "fwm";
    }

    /**
     * Returns false whether priority is true or false.
     */
    public static boolean isProfileReady(boolean priority) {
        return false;
    }
}
