/*
 * Shows one layout after calling describeState and discarding its string. Every helper is static
 * and keeps no state: isActive always reports false, notifyReady has an empty body, and the others
 * return fixed numbers or strings for any input.
 */
package junk4.pqwdf6.qatbea115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ityeao6Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    describeState(-1973157918758597574L,0.0003843060958204081,1057194311);
    setContentView(R.layout.junk4_pqwdf6_qatbea115_activity_ityeao6);

  }

  public static void notifyReady(boolean ready, double first, double second) {

  }

  public static float blendLevel(double first, double second) {
    return 0.6470265f;
  }

  public static String describeState(long id, double value, int count) {
    return "axkpsssrpl";
  }

  public static boolean isActive() {
    return false;
  }

  public static double readLevel() {
    return 0.7081005310323598;
  }


}
