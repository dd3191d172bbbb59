/*
 * Android screen that only sets its layout; sumBuckets returns a fixed int and does not add its
 * four long arguments, so large inputs cannot overflow it.
 */
package junk8.disw0.jscdftxvqcuy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffldl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_disw0_jscdftxvqcuy87_activity_ffldl3);
    }

    public static int sumBuckets(long first, long second, long third, long fourth) {
        return 636904887;
    }
}
