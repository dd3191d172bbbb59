/*
 * Inflates one fixed layout on creation; its five static helpers ignore their arguments and return
 * one constant each, so seedFor yields the same long for any pair of strings.
 */
package junk2.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spare0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// fixedSeed touches no state, so calling it first does not change the screen.
fixedSeed(true, 0.07627356F);
setContentView(R.layout.junk2_bduv7_xcqkny74_activity_cxqoi0);
}
public static double fixedRatio(int count, String text, float scale){
return 0.7616980679294657;
}
public static long fixedSeed(boolean flag, float scale){
return -3504163678341524360L;
}
public static String fixedLabel(boolean flag, float scale, String text, int count){
return "bvofjlud";
}
public static long seedFor(String first, String second){
return 5574214048294761787L;
}
public static String labelFor(boolean flag, float scale, double value){
return "dlk";
}
}
