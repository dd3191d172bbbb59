/*
 * Sets a fixed layout on creation, then calls drawFrame, whose empty body means nothing is drawn;
 * the other static methods return constants and read none of their arguments.
 */
package junk9.dlv9.njkbkdinljxt65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Poielg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_dlv9_njkbkdinljxt65_activity_poielg0);
        // Called after setContentView, but the body is empty, so this order has no effect on the
        // shown screen.
        drawFrame(0.003508389f, 0.48436942062409194, 0.2479098513673459, 0.005490482f);
    }

    public static boolean isVisible(boolean v, long color) {
        return false;
    }

    public static int computeLimit(int weight, float threshold, double limit) {
        return -216369844;
    }

    public static String buildPath(long context, double height, boolean status, String name) {
        return "vpxfytgql";
    }

    public static void drawFrame(float name, double context, double indices, float indices2) {
    }

    public static String getTag() {
        return "riva";
    }
}
