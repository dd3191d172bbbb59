/*
 * Inflates one fixed layout on creation; the static helpers ignore every argument and return one
 * constant each.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This call has no side effect, so the view set next is unaffected.
fixedRatio(true, 0.6601794007070642);
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_fdmgnaqgi0);
}
public static double fixedRatio(boolean flag, double value){
return 0.8707967741418465;
}
public static long fixedSeed(long seed, boolean flag){
return -6827911274660512106L;
}
}
