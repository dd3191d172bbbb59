/*
 * Displays one screen from its layout resource. The three crop helpers each return one fixed
 * literal whatever they are passed, and onCreate calls none of them, only setting the content
 * view.
 */
package junk4.sl3.euynun112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywnwu2Activity extends Activity {

    public static float cropScale(double set) {
        return 0.3970393f;
    }
    public static long cropArea(double mu, int onFailure, double onFinish) {
        return -5073115680033868763L;
    }
    public static long cropWidth(String menu) {
        return 1976203307105381335L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sl3_euynun112_activity_ywnwu2);
    }
}
