/*
 * An Android screen that inflates its layout first and then calls checkThreshold, which returns
 * false whatever label and value are.
 */
package junk2.md9.bkycjeumhexio115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uooxrgnbw1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_md9_bkycjeumhexio115_activity_uooxrgnbw1);
checkThreshold("lbq", 0.28503662115376827);
    }

    public static boolean checkThreshold(String label, double value) {
        return false;
    }
}
