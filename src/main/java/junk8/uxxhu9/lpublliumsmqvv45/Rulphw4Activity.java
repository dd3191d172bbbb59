/*
 * Shows one fixed layout as a screen, then calls computeLimit after inflation and drops the int,
 * which is the same for any flag.
 */
package junk8.uxxhu9.lpublliumsmqvv45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rulphw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uxxhu9_lpublliumsmqvv45_activity_rulphw4);
        computeLimit(-1849621492);
    }

    public static int computeLimit(int flag) {
        return -861467700;
    }
}
