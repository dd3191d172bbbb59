/*
 * Inflates one fixed layout on creation; the four static helpers take no arguments or ignore the
 * ones they get, and return one constant each.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// fixedLabel has no side effect, so the layout below is unaffected.
fixedLabel();
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_diisge2);
}
public static String fixedLabel(){
return "vayv";
}
public static float fixedScale(int count, long stamp){
return 0.9260556F;
}
public static float scaleFor(String text, long stamp){
return 0.03876686F;
}
public static double fixedRatio(){
return 0.48790156588592337;
}
}
