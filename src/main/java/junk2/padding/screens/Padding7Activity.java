/*
 * Inflates one fixed layout on creation; seedFor, fixedRatio and fixedLabel ignore their arguments
 * and return one constant each.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding7Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// fixedLabel keeps no state, so this call leaves the layout unchanged.
fixedLabel(-80507333, 4958959830942443584L);
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_onibqxrc7);
}
public static long seedFor(String text){
return -2124771985899344555L;
}
public static double fixedRatio(boolean flag){
return 0.4670370426566509;
}
public static String fixedLabel(int count, long stamp){
return "tyqqhdimhb";
}
}
