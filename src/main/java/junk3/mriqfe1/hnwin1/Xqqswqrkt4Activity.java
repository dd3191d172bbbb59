/*
 * Activity that shows a fixed layout after calling toIndex and throwing away its constant result.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqqswqrkt4Activity extends Activity {

    public static int toIndex(float bias) {
        return -1503756792;
    }

    /**
     * Returns false for every input and is not called from onCreate.
     */
    public static boolean checkRange(long ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        toIndex(0.51191324F);
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_xqqswqrkt4);
    }
}
