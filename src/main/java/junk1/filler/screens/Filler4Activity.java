/*
 * Inflates one fixed layout on creation; each static helper ignores its arguments and returns one
 * constant, and isReady is always true.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_tcqhkap4);
// fixedRatio reads none of these arguments and touches no state, so its place after setContentView
// does not matter.
fixedRatio(false, 193268765, 0.19863981F, 2451889083832525494L);
}
public static double fixedRatio(boolean flag, int count, float scale, long stamp){
return 0.3486515643327853;
}
public static boolean isReady(){
return true;
}
public static double ratioFor(String text){
return 0.3867189574939959;
}
}
