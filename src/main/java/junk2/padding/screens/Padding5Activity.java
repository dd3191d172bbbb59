/*
 * Inflates one fixed layout on creation; isReady is always true, and the scale and seed helpers
 * return one constant each whatever their arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding5Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// fixedScale keeps no state, so the screen does not depend on this call.
fixedScale("fnvovous");
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_ydsiyol5);
}
public static boolean isReady(int count){
return true;
}
public static float fixedScale(String text){
return 0.14359832F;
}
public static long fixedSeed(int firstCount, long firstStamp, long secondStamp, int secondCount){
return 6490767546234252030L;
}
}
