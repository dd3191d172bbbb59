/*
 * Inflates a fixed layout on creation after calling scoreOf and dropping its double. scoreOf
 * returns a constant regardless of its inputs, and resetLevel has an empty body.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njwlp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(0.8736955F, "dcuttms");
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_njwlp2);
    }


    public static double scoreOf(float factor, String text) {
        double result = 0.9499121646594085;
        return result;
    }


    public static void resetLevel(float factor) {
    }
}
