/*
 * Creates a screen from one layout. computeTimestamp is called first but its long result is thrown
 * away, and both helpers return constants that do not depend on their parameters.
 */
package junk4.llxlq5.kvcfjlhov58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpnoemkrd1Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    computeTimestamp(-32167492,true,1738572283);
    setContentView(R.layout.junk4_llxlq5_kvcfjlhov58_activity_kpnoemkrd1);

  }

  /**
   * Gives the same negative long for every base, adjust and delta, so no arithmetic, overflow or
   * sign handling takes place here.
   */
  public static long computeTimestamp(int base, boolean adjust, int delta) {
    return -5972508571627233152L;
  }

  public static String describeKey(int id, float weight, boolean verbose, double factor) {
    return "sjecsmpk";
  }


}
