/*
 * Shows its layout after onCreate calls getCount, whose constant result is ignored. Each static
 * helper here returns one fixed value, or, for setFlags, does nothing, so none of them depends on
 * its arguments.
 */
package junk5.jxmlk8.qomgs121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eogekbd1Activity extends Activity {
    public static int getCount() {
        return 1451923363;
    }
    public static float getRatio() {
        return 0.22619742F;
    }
    public static int computeIndex(double position, int amount) {
        return 1336325965;
    }
    public static void setFlags(boolean teleporter, boolean invincibility) {
    }
    public static String makeName(double speed, int sector, long limit, int angle) {
        return "fmlat";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk5_jxmlk8_qomgs121_activity_eogekbd1);
    }
}
