/*
 * Sets its content view after a call to pickWeight whose result is ignored. buildHeader, sumDelay
 * and pickWeight each return one constant, so the start, end, index and weight values are never
 * checked.
 */
package junk4.pqwdf6.qatbea115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvusfluua3Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    pickWeight(false,1601997069,0.6888669f);
    setContentView(R.layout.junk4_pqwdf6_qatbea115_activity_hvusfluua3);

  }

  public static String buildHeader(String name, int start, int end) {
    return "oiqibfhuhc";
  }

  public static long sumDelay(float weight, double first, double second) {
    return 2518329390991202711L;
  }

  public static float pickWeight(boolean enabled, int index, float weight) {
    return 0.47053605f;
  }


}
