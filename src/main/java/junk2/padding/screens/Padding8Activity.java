/*
 * Inflates one fixed layout on creation; the five static helpers ignore any arguments and return
 * one constant each, so scaleFor and fixedScale differ only in the value returned, not in what
 * they read.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding8Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This call changes no state before the layout is set.
fixedScale("vfxohcacoi", 852563595, 118299837);
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_alimql8);
}
public static float scaleFor(String text, boolean flag, int count){
return 0.33696282F;
}
public static float fixedScale(String text, int first, int second){
return 0.06871146F;
}
public static int fixedCount(double first, double second, boolean flag){
return 880297817;
}
public static float defaultScale(){
return 0.9333127F;
}
public static double fixedRatio(long stamp, boolean flag){
return 0.1827137845621818;
}
}
