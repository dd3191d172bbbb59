/*
 * Inflates a fixed layout on creation after calling offsetDefault and dropping the constant double
 * it returns. The call has no side effects.
 */
package junk3.xocp3.mvpvqyvmlpxy103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhtljcriw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetDefault();
        setContentView(R.layout.junk3_xocp3_mvpvqyvmlpxy103_activity_jhtljcriw3);
    }


    public static double offsetDefault() {
        double result = 0.04247576758947691;
        return result;
    }
}
