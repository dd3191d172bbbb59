/*
 * Inflates one fixed layout on creation; fixedRatio and fixedCount ignore their arguments and
 * return one constant each.
 */
package junk2.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spare1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This call has no side effect on the activity or its layout.
fixedCount(0.4904942925253485, 0.6725585490859295, true);
setContentView(R.layout.junk2_bduv7_xcqkny74_activity_atyfcp1);
}
public static double fixedRatio(int count){
return 0.22109709273239986;
}
public static int fixedCount(double first, double second, boolean flag){
return 1997860988;
}
}
