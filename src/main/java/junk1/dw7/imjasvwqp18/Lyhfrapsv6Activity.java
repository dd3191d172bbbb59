/*
 * Calls the empty applyFlag before inflating its layout, so nothing in the view depends on that
 * call. resolveCode returns a fixed int and is not called in this class.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyhfrapsv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFlag(false, "nijruxc");

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_lyhfrapsv6);
    }


    public static int resolveCode(int value){
        return 549149970;
    }


    public static void applyFlag(boolean enabled, String label){
    }

}
