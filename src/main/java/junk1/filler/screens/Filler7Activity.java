/*
 * Inflates one fixed layout on creation and calls none of the static helpers, which each return a
 * constant regardless of their arguments, with isReady always true.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler7Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_qwydv7);
}
public static boolean isReady(double first, boolean flag, double second){
return true;
}
public static float fixedScale(long stamp, float scale){
return 0.78487045F;
}
public static float scaleFor(double first, double second, float scale, boolean flag){
return 0.39184028F;
}
}
