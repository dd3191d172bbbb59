/*
 * Adjusts a ratio before inflating its layout. adjustRatio does not use rate, so the adjusted
 * value is one literal for any input, and getRatio returns a different literal.
 */
package junk6.vt9.isapatxiarkexn86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utjnorj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double ratio = Utjnorj3Activity.adjustRatio(0.0959710039992594D);
        setContentView(R.layout.junk6_vt9_isapatxiarkexn86_activity_utjnorj3);

    }

    public static double getRatio() {
        return 0.7496467562318905D;
    }

    public static double adjustRatio(double rate) {
        return 0.887411914501075D;
    }
}
