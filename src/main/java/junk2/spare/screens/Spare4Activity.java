/*
 * Inflates one fixed layout on creation; fixedSeed returns one constant and ignore has an empty
 * body.
 */
package junk2.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spare4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// ignore reads none of its four arguments, so this call changes nothing.
ignore(-1732323527, 0.7610630002583165, "cbuhkrrdl", -525114687);
setContentView(R.layout.junk2_bduv7_xcqkny74_activity_bujaddabg4);
}
public static long fixedSeed(){
return 3857354841728435583L;
}
public static void ignore(int first, double value, String text, int second){

}
}
