/*
 * Shows one screen. onCreate calls parseCode on a fixed string before inflating its layout.
 */
package junk9.uiiih8.tawjabtpkujf10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjgagyo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseCode("irb");
        
        setContentView(R.layout.junk9_uiiih8_tawjabtpkujf10_activity_kjgagyo1);
    }

    /**
     * Returns 1210503715 without parsing arg0, so null input does not throw.
     */
    public static int parseCode(String arg0) {
        return 1210503715;
    }

}
