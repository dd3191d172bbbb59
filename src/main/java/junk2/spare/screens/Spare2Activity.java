/*
 * Inflates one fixed layout on creation after calling fixedLabel, which returns the same string
 * for any value passed.
 */
package junk2.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spare2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
fixedLabel(0.5838222992480114);
setContentView(R.layout.junk2_bduv7_xcqkny74_activity_xglpgd2);
}
public static String fixedLabel(double value){
return "ikfgfaolg";
}
}
