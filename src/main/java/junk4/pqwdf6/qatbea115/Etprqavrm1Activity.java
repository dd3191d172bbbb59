/*
 * Calls weighLevel, discarding its constant float, then inflates one layout. sendReport has an
 * empty body, so nothing is sent or recorded whatever the start, end or message.
 */
package junk4.pqwdf6.qatbea115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etprqavrm1Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    weighLevel(970103124,true);
    setContentView(R.layout.junk4_pqwdf6_qatbea115_activity_etprqavrm1);

  }

  public static void sendReport(long start, double value, String message, long end) {

  }

  public static float weighLevel(int level, boolean enabled) {
    return 0.45594674f;
  }


}
