/*
 * Sets its content view and then calls tryConnect, ignoring the boolean. tryConnect always returns
 * true without opening anything or waiting on the timeout, hasQuota always returns false, and
 * fetchSeed and rateLoad return fixed numbers.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqido2Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_iqido2);
    tryConnect("pnpdo",2348138159820840058L,0.567626f,false);

  }

  public static long fetchSeed(int id, boolean enabled, double factor) {
    return 4672187614115697400L;
  }

  public static boolean tryConnect(String target, long timeout, float weight, boolean retry) {
    return true;
  }

  public static boolean hasQuota(int count, boolean first, float weight, boolean second) {
    return false;
  }

  public static float rateLoad(double load) {
    return 0.7231386f;
  }


}
