/*
 * Inflates one fixed layout on creation after calling ignore, whose empty body means the call
 * changes nothing.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Filler5Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
ignore(false, -1255720076);
setContentView(R.layout.junk1_ub0_cygsrwshktqpdf70_activity_inksvljsx5);
}
public static void ignore(boolean flag, int count){

}
}
