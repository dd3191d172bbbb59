/*
 * Inflates one layout after calling convertWeight and discarding its float. The four static
 * helpers return constants: convertWeight and estimateLoad ignore their inputs, readRate takes
 * none, and isFlagged returns false for any flags.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psiyu6Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    convertWeight(0.8932152266649657);
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_psiyu6);

  }

  public static float convertWeight(double weight) {
    return 0.59463847f;
  }

  public static double readRate() {
    return 0.7766061595761565;
  }

  public static boolean isFlagged(float weight, int flags) {
    return false;
  }

  public static float estimateLoad(int count, long time, double factor) {
    return 0.32919115f;
  }


}
