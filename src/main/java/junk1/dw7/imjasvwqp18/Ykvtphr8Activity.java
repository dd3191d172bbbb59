/*
 * Sets one layout on creation. defaultScale returns a constant float and is not called here.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykvtphr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_ykvtphr8);
    }


    public static float defaultScale(){
        return 0.107290626F;
    }

}
