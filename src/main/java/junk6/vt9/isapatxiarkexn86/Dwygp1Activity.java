/*
 * Inflates its layout, then checks a draft flag that isDraft returns as true for every float and
 * double passed, so the outcome never depends on them.
 */
package junk6.vt9.isapatxiarkexn86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwygp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vt9_isapatxiarkexn86_activity_dwygp1);

        boolean on = Dwygp1Activity.isDraft(0.9087244f, 0.19731316396503806D);
    }

    public static boolean isDraft(float count, double base) {
        return true;
    }
}
