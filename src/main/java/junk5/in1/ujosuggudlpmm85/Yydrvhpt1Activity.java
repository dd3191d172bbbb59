/*
 * Sets its layout in onCreate after calling updateCounter, whose body is empty, so the count
 * passed in changes nothing and the screen depends only on the layout resource.
 */
package junk5.in1.ujosuggudlpmm85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yydrvhpt1Activity extends Activity {
    public static void updateCounter(int newItems) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounter(1161323472);
        setContentView(R.layout.junk5_in1_ujosuggudlpmm85_activity_yydrvhpt1);
    }
}
