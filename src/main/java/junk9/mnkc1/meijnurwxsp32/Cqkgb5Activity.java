/*
 * Presents one fixed layout as an activity screen. Before inflating it, onCreate calls
 * computeDeadline, discards its constant long result, and touches no other state.
 */
package junk9.mnkc1.meijnurwxsp32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqkgb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.47718954f,"qtbfp",68917570,0.9072957439685053d);
        setContentView(R.layout.junk9_mnkc1_meijnurwxsp32_activity_cqkgb5);
    }

    
    public static long computeDeadline(float factor,String label,int count,double ratio) {
    	return 6005962897274994541L;
    }
}
