/*
 * Inflates one fixed layout on creation; the static helpers ignore their arguments, with isReady
 * always false, fixedScale returning one constant and the void methods having empty bodies.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_rqqnc3);
// ignore has an empty body, so calling it after setContentView changes nothing on screen.
ignore(1586631661, 0.6087216F);
}
public static float fixedScale(float scale, int count, long stamp, double value){
return 0.38701677F;
}
public static void ignore(int count, float scale){

}
public static boolean isReady(double value, long stamp){
return false;
}
public static void doNothing(){

}
public static void ignoreAll(int count, double value, long first, long second){

}
}
