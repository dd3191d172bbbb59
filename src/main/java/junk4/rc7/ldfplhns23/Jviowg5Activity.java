/*
 * Calls halveValue and inflates one layout. halveValue returns the same double for every input, so
 * its result never depends on value, and countSlots returns a fixed int.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jviowg5Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    halveValue(0.06723900696958796);
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_jviowg5);

  }

  public static double halveValue(double value) {
    return 0.18164595267621397;
  }

  public static int countSlots() {
    return 379361699;
  }


}
