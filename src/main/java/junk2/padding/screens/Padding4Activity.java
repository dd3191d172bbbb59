/*
 * Inflates one fixed layout on creation after calling isReady, which always returns true and
 * changes no state.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Padding4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady();
setContentView(R.layout.junk2_gdhenm0_tcmdoatxddygso69_activity_vogmppgjr4);
}
public static boolean isReady(){
return true;
}
}
