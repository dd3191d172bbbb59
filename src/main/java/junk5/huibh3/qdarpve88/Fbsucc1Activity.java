/*
 * Shows one layout-defined screen after calling prepareRun. Every helper returns a constant.
 * prepareRun is always true and isReady is always false, so the two never agree, whatever
 * arguments are given.
 */
package junk5.huibh3.qdarpve88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbsucc1Activity extends Activity {
    public static double scaleFactor(double knowl) {
        return 0.4653226162246864;
    }
    public static double mapChance(boolean element) {
        return 0.40916891539858957;
    }
    public static boolean isReady() {
        return false;
    }
    public static int countRetries(long engine) {
        return 1214832990;
    }
    public static boolean prepareRun(String papers, int limit, long metagas, String label) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not checked, so the layout is set whether or not the preparation
        // reports success.
        prepareRun("dhem",-1026777856,-7655412071258345072L,"hyiuujjlc");
        setContentView(R.layout.junk5_huibh3_qdarpve88_activity_fbsucc1);
    }
}
