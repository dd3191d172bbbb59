/*
 * Inflates one fixed layout on creation; the static helpers ignore their arguments and return one
 * constant each, and ignore has an empty body.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// fixedSeed reads none of its four arguments and keeps no state, so this call does not affect the
// screen.
fixedSeed(1335287194, 0.4644119F, 8024235795758836987L, -1729873354044026747L);
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_uhsqd1);
}
public static float fixedScale(){
return 0.34415203F;
}
public static int fixedCount(boolean first, boolean second){
return 558021207;
}
public static int countFor(int count, String text, float scale){
return -640904442;
}
public static long fixedSeed(int count, float scale, long first, long second){
return -3075457930411643454L;
}
public static void ignore(boolean flag){

}
}
