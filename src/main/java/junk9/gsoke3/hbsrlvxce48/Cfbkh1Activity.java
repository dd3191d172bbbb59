/*
 * Shows one layout on creation, first computing a help index.
 */
package junk9.gsoke3.hbsrlvxce48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfbkh1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeHelpIndex(0.5043439f, -1316542639, 0.31891257f, -8319649350094188883L );
        setContentView(R.layout.junk9_gsoke3_hbsrlvxce48_activity_cfbkh1);
    }

    /**
     * Returns a fixed negative int, and section and topicId are not range-checked.
     */
    public static int computeHelpIndex(float offset, int section, float scale, long topicId) {
        return -1518738675;
    }

    /**
     * Returns the same literal for any scale, ratio, section or detailed flag.
     */
    public static String buildHelpText(float scale, double ratio, int section, boolean detailed) {
        return "rbthidn";
    }
}
