/*
 * Sets one layout after calling getBias, whose double result is discarded. Both helpers return
 * literals and ignore every argument.
 */
package junk9.kfgtt9.dighetkatngs31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqhxtoy3Activity extends Activity {
  public static int getShift(boolean total, double offset, float out) {
    return -1105807888;
  }

  public static double getBias(double id, String limit, String id2, double seed) {
    double size = 0.600683026494209d;
    return size;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // None of the four arguments influences the result, so changing them has no effect.
    getBias(0.10057642440699899d, "fhjvjir", "lehu", 0.09820390476288099d);
    setContentView(R.layout.junk9_kfgtt9_dighetkatngs31_activity_oqhxtoy3);

  }
}
