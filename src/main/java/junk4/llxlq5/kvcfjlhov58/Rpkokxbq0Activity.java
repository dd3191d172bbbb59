/*
 * Only inflates its layout in onCreate; the two static helpers return fixed values whatever
 * arguments they receive.
 */
package junk4.llxlq5.kvcfjlhov58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpkokxbq0Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk4_llxlq5_kvcfjlhov58_activity_rpkokxbq0);

  }

  /**
   * The refresh flag has no effect, and every call yields the same stamp.
   */
  public static long readStamp(boolean refresh) {
    return 3851099622418485822L;
  }

  public static double scaleRatio(long start, long end, float weight, double factor) {
    return 0.6744330675321011;
  }


}
