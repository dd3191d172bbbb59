/*
 * Inflates one fixed layout on creation; fixedSeed and fixedRatio return one constant each
 * whatever the seed, flag, count or scale.
 */
package junk2.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spare3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// No state changes here, so the order relative to setContentView is free.
fixedSeed(-4505533306531232360L, true);
setContentView(R.layout.junk2_bduv7_xcqkny74_activity_kihbpwirk3);
}
public static long fixedSeed(long seed, boolean flag){
return 9188443946253557175L;
}
public static double fixedRatio(int count, float scale){
return 0.8926434300971676;
}
}
