/*
 * Inflates one fixed layout on creation after calling fixedRatio, which returns the same double
 * for any count, scale and value and changes no state.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding6Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
fixedRatio(-1928519356, 0.30680358F, 0.3899046388885198);
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_vdyijxyqd6);
}
public static double fixedRatio(int count, float scale, double value){
return 0.8904884087646233;
}
}
