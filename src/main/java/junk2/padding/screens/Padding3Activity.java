/*
 * Inflates one fixed layout on creation after calling fixedLabel; both helpers return one constant
 * each regardless of their arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This call changes no state before the layout is set.
fixedLabel(2142768607, 0.762131989465544);
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_hqxfvgwb3);
}
public static String fixedLabel(int count, double value){
return "xjqodm";
}
public static int fixedCount(boolean flag){
return 1976657172;
}
}
