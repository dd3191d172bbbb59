/*
 * Calls calcWeight before inflating its layout and ignores the float it returns. validateRange
 * always returns true, so it accepts any start, value and count, and the other helpers return
 * fixed floats.
 */
package junk4.pqwdf6.qatbea115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yujbqu7Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    calcWeight(true,true,1247016838,0.3327346985144405);
    setContentView(R.layout.junk4_pqwdf6_qatbea115_activity_yujbqu7);

  }

  public static float sampleLevel(int level, boolean enabled, long time) {
    return 0.9563686f;
  }

  public static boolean validateRange(long start, double value, int count) {
    return true;
  }

  public static float calcWeight(boolean first, boolean second, int count, double factor) {
    return 0.6276678f;
  }


}
