/*
 * Inflates its layout first and only then calls deriveSeed, whose long result is discarded. Each
 * helper returns a constant and touches no state, so swapping that order would not alter the
 * screen.
 */
package junk4.pqwdf6.qatbea115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqink4Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk4_pqwdf6_qatbea115_activity_cqink4);
    deriveSeed("jhstejgfoc",0.23142976f,1530083404,0.40191305f);

  }

  public static long fetchCounter() {
    return 2441635967750910895L;
  }

  public static double scaleValue(float input) {
    return 0.7973863594162559;
  }

  public static long deriveSeed(String key, float weight, int count, float factor) {
    return 1856901705582037124L;
  }


}
