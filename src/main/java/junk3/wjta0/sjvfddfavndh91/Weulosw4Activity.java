/*
 * Inflates a fixed layout on creation after calling rankOffset, whose int result is dropped.
 * rankOffset returns one negative constant whatever its four arguments hold.
 */
package junk3.wjta0.sjvfddfavndh91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Weulosw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankOffset(0.3208992F, 0.7956642119347913, -1227242595, -4505401513993184028L);
        setContentView(R.layout.junk3_wjta0_sjvfddfavndh91_activity_weulosw4);
    }


    public static int rankOffset(float factor, double ratio, int number, long amount) {
        int result = -1863236862;
        return result;
    }
}
