/*
 * Inflates one fixed layout on creation after calling fixedLabel, which returns the same string
 * whatever flag, value or text it receives.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
fixedLabel(false, 0.3309467392831149, "ehhtwikh");
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_abynkcpjy2);
}
public static String fixedLabel(boolean flag, double value, String text){
return "ydfbnr";
}
}
