/*
 * Calls storeMetric and then inflates its layout. storeMetric has an empty body, so the value and
 * count passed in are not kept anywhere. rateQuality, readDelta, mixSeed and foldCount each return
 * one fixed number regardless of their arguments, including a null key or label.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yikaoccsu4Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    storeMetric(0.09214804058627235,true,1920189107);
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_yikaoccsu4);

  }

  public static float rateQuality(boolean enabled, double first, double second) {
    return 0.8880661f;
  }

  public static void storeMetric(double value, boolean enabled, int count) {

  }

  public static double readDelta(long time) {
    return 0.8764062206802601;
  }

  public static long mixSeed(String key, long seed, float weight, int count) {
    return -6829426999272438907L;
  }

  public static int foldCount(double value, String label, int count) {
    return 1457842440;
  }


}
