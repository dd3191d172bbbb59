/*
 * Shows one screen. onCreate calls buildToken before setContentView.
 */
package junk9.uelmi3.vriayxqnmt55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymyiwdaf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildToken(-526724469247369614L, 0.16720900636765046, 0.6239864824349572, false);
        
        setContentView(R.layout.junk9_uelmi3_vriayxqnmt55_activity_ymyiwdaf2);
    }

    /**
     * Returns the same fixed string for every input. Since no argument is read, neither null nor
     * extreme numbers can make it throw.
     */
    public static String buildToken(long arg0, double arg1, double arg2, boolean arg3) {
        return "udxrntywvh";
    }

}
