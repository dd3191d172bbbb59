/*
 * Inflates one fixed layout on creation; each static helper returns a constant regardless of its
 * arguments, so isReady and accepts are always true.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// accepts changes no state, so calling it before setContentView does not alter the screen.
accepts("fqlyeoxrgu", -8442081863397833757L);
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_cjlgtjurl1);
}
public static double fixedRatio(){
return 0.9073883105356696;
}
public static int fixedCount(double value, int count){
return 1666127365;
}
public static boolean isReady(int first, double value, float scale, int second){
return true;
}
public static boolean accepts(String text, long stamp){
return true;
}
}
