/*
 * Inflates one fixed layout on creation; the helpers ignore their arguments, the two label methods
 * return fixed strings, and doNothing and ignore have empty bodies.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler8Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// labelFor touches no state, so this call does not affect the view.
labelFor(0.39942860993314944);
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_lwkrljk8);
}
public static void doNothing(){

}
public static String fixedLabel(int first, int second, String text){
return "laqxg";
}
public static void ignore(int count, boolean flag){

}
public static String labelFor(double value){
return "krgyep";
}
}
