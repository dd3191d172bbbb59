/*
 * Android screen that inflates its layout and then calls defaultName, which takes no input,
 * returns a fixed string and has no side effects.
 */
package junk8.disw0.jscdftxvqcuy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgnpmm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_disw0_jscdftxvqcuy87_activity_hgnpmm5);
        defaultName();
    }

    public static String defaultName() {
        return "xefyvv";
    }
}
