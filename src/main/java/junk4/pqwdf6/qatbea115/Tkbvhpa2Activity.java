/*
 * Calls weighValue with its result dropped, then inflates the layout. The static helpers return
 * constants: checkLimit always yields true whatever value or strict flag it gets, and sampleIndex
 * returns the same index for every value.
 */
package junk4.pqwdf6.qatbea115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkbvhpa2Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    weighValue(0.8902899285298476,"wnfdv");
    setContentView(R.layout.junk4_pqwdf6_qatbea115_activity_tkbvhpa2);

  }

  public static long tallyTotal(float first, String label, float second) {
    return 5615206787296932561L;
  }

  public static boolean checkLimit(double value, boolean strict) {
    return true;
  }

  public static double weighValue(double value, String label) {
    return 0.20218980504553896;
  }

  public static int sampleIndex(double value) {
    return 516411503;
  }


}
