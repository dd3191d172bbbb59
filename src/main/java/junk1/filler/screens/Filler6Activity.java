/*
 * Inflates one fixed layout on creation; all five static helpers ignore their arguments and return
 * one constant each, a string, float or int depending on the method.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler6Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// fixedCount touches no state, so this call leaves the layout set next unchanged.
fixedCount(true, -8398966261851315948L, "qfxq", 0.21882784F);
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_gabai6);
}
public static String fixedLabel(boolean flag, int count, double value){
return "nygmuuj";
}
public static float fixedScale(boolean flag, String text){
return 0.24611008F;
}
public static int fixedCount(boolean flag, long stamp, String text, float scale){
return 1614103035;
}
public static int countFor(long stamp){
return 1376724587;
}
public static String labelFor(String text){
return "lxjnitr";
}
}
