/*
 * Runs prepare, whose body is empty, and then inflates one fixed layout; computeSpacing returns a
 * constant float for any text and scale.
 */
package junk6.dflypl6.jwtfkw36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xobtghv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk6_dflypl6_jwtfkw36_activity_xobtghv3);
    }
    public static float computeSpacing(String text, float scale) {
        return 0.82985455F;
    }
    public static void prepare() {}
}
