/*
 * Inflates one fixed layout on creation after calling isReady, which returns true for any value
 * and count.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady(0.30838735492379665, -83818735);
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_ouqewivan0);
}
public static boolean isReady(double value, int count){
return true;
}
}
